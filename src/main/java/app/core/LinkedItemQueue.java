package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

// The queue of an inner switch-map subscriber: one side offers, the drain polls. a0: the capacity hint (unbounded).
public class LinkedItemQueue<T> extends ConcurrentLinkedQueue<T> {
    public LinkedItemQueue(Object a0) {
    }
}
