package app.core;


public interface ThrowingFunction1 {
    default <R> R extractKey(Object a0) { return null; }
}
