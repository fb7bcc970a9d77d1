package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

/** An unbounded queue that any thread may offer to and poll from. */
public class LinkedQueue<T> implements Queue2<T> {
    private final ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();

    public LinkedQueue() {
    }

    @Override
    public boolean offer(T value) {
        return items.offer(value);
    }

    @Override
    public boolean offerPair(T first, T second) {
        return items.offer(first) && items.offer(second);
    }

    @Override
    public boolean offerBoth(T first, T second) {
        return offerPair(first, second);
    }

    @Override
    public T poll() {
        return items.poll();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void clear() {
        items.clear();
    }
}
