package app.core;


public interface Upstream {
    default <R> R subscribe(Object a0) { return null; }
}
