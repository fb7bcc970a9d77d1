package app.core;


public interface BinaryFunction {
    default <R> R invoke(Object a0, Object a1) { return null; }
}
