package app.core;


public interface Operators<T> {
    static <R> R nextValue() { return null; }
    static <R> R empty() { return null; }
    static <R> R bufferSize() { return null; }
}
