package app.core;


public interface IntLongTuple {
    static <R> R translateSource(Object a0) { return null; }
    default int RPattern(Object a0) { return (Integer) a0; }
    default <R> R getOrCreateVariables(Object a0) { return null; }
}
