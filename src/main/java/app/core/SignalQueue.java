package app.core;


public interface SignalQueue {
    /** A new unicast processor that buffers up to the given number of signals before its subscriber comes. */
    static <T> UnicastProcessor<T> createWithCapacity(int capacityHint) {
        return UnicastProcessor.create(capacityHint);
    }
}
