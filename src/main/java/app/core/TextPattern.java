package app.core;


public interface TextPattern {
    default <R> R replace(Object a0, Object a1) { return null; }
}
