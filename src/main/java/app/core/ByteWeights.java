package app.core;


public interface ByteWeights {
    static <R> R box(Object a0) { return null; }
    static <R> R of(Object a0) { return null; }
    static <R> R wrap(Object a0) { return null; }
    static <R> R fromValue(Object a0) { return null; }
}
