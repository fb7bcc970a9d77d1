package app.core;


public interface SignalProcessor<T> {
    static <R> R createWithCapacity(Object a0) { return null; }
}
