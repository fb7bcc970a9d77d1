package app.core;


public interface ByteWeights {
    static <R> R box(Object a0) { return null; }
}
