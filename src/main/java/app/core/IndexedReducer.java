package app.core;


public interface IndexedReducer {
    default <R> R apply(Object a0, Object a1, Object a2) { return null; }
}
