package app.core;


public interface IntLongTuple {
    static <R> R translateSource(Object a0) { return null; }
    default <R> R RPattern(Object a0) { return null; }
    default <R> R getOrCreateVariables(Object a0) { return null; }
}
