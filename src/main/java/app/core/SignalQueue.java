package app.core;


public interface SignalQueue {
    static <R> R createWithCapacity(Object a0) { return null; }
}
