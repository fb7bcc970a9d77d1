package app.core;


public interface SignalSource<T> {
    default <R> R subscribe(Object a0) { return null; }
}
