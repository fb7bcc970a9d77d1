package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** Emits the elements of an array on request; the atomic value is the count requested and not yet emitted. */
public abstract class ArrayEmitterBase<T> extends AtomicLong {
    public final T[] array;
    public int index;
    public volatile boolean cancelled;

    @SuppressWarnings("unchecked")
    public ArrayEmitterBase(Object a0) {
        this.array = (T[]) a0;
    }

    public void request(long a0) { }
    public void runToCompletion() { }

    public void cancel() {
        cancelled = true;
    }

    public Object dispatch(int a0, Object... a1) { return null; }
}
