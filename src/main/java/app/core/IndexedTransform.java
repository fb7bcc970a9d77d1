package app.core;


public interface IndexedTransform {
    default <R> R apply(Object a0, Object a1) { return null; }
}
