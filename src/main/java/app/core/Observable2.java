package app.core;


public interface Observable2<T> {
    default <R> R subscribe(Object a0) { return null; }
}
