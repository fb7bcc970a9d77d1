package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the replay buffers that keep their notifications as a linked chain of
 * {@link ReferenceHolder} nodes; this reference points at the node before the oldest value.
 * Subclasses drop old nodes in {@link #increment()} (after a value) and {@link #trimByTime()}
 * (after the terminal signal).
 */
public abstract class BoundedBuffer<T> extends AtomicReference<ReferenceHolder> implements Subscriber4<T> {

    public ReferenceHolder tail;

    public int size;

    public BoundedBuffer() {
        ReferenceHolder n = new ReferenceHolder(null);
        tail = n;
        set(n);
    }

    public final void addLast(ReferenceHolder n) {
        tail.set(n);
        tail = n;
        size++;
    }

    public final void removeFirst() {
        ReferenceHolder head = get().get();
        size--;
        set(head);
    }

    @Override
    public final <R> R onNext(Object value) {
        addLast(new ReferenceHolder(wrap(Notification2.next(value))));
        increment();
        return null;
    }

    @Override
    public final void onError3(Throwable e) {
        addLast(new ReferenceHolder(wrap(Notification2.error(e))));
        trimByTime();
    }

    @Override
    public final void complete() {
        addLast(new ReferenceHolder(wrap(Notification2.completeValue())));
        trimByTime();
    }

    @Override
    public final <R> R deliver(Object output) {
        Emitter<T> emitter = (Emitter<T>) output;
        if (emitter.getAndIncrement() != 0) {
            return null;
        }
        int missed = 1;
        for (;;) {
            ReferenceHolder node = (ReferenceHolder) emitter.value;
            if (node == null) {
                node = getHead();
                emitter.value = node;
            }
            for (;;) {
                if (emitter.isCancelled2()) {
                    emitter.value = null;
                    return null;
                }
                ReferenceHolder v = node.get();
                if (v == null) {
                    break;
                }
                if (Notification2.accept(unwrap(v.value), emitter.observer)) {
                    emitter.value = null;
                    return null;
                }
                node = v;
            }
            emitter.value = node;
            missed = emitter.addAndGet(-missed);
            if (missed == 0) {
                return null;
            }
        }
    }

    public ReferenceHolder getHead() {
        return get();
    }

    public Object wrap(Object value) {
        return value;
    }

    public Object unwrap(Object value) {
        return value;
    }

    /** Drops old nodes after a value was added. */
    public abstract void increment();

    /** Drops old nodes after the terminal signal was added. */
    public void trimByTime() {
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
