package app.core;


public interface ResourceRef<T> extends CryptoObjectSnapshot {
    default <R> R applyTimeout(Object a0) { return null; }
    default <R> R resolve() { return null; }
    default <R> R get() { return null; }
}
