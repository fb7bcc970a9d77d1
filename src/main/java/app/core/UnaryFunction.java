package app.core;


public interface UnaryFunction {
    default <R> R invoke(Object a0) { return null; }
    default <R> R apply(Object a0) { return null; }
    default <R> R call(Object a0) { return null; }
}
