package app.core;

/**
 * A list that only grows, kept as linked arrays of one capacity (the last slot of each array
 * links the next). Holds the signals queued while another thread emits.
 */
public class ChunkedSet<T> {
    public final int capacity;
    public final Object[] head;
    public Object[] tail;
    public int offset;

    public ChunkedSet(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }

    public void add(T value) {
        if (offset == capacity) {
            Object[] next = new Object[capacity + 1];
            tail[capacity] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = value;
    }

    /** Hands the queued signals to the observer up to a terminal one; true when one was reached. */
    public boolean drainTo(Object observer) {
        for (Object[] a = head; a != null; a = (Object[]) a[capacity]) {
            for (int i = 0; i < capacity && a[i] != null; i++) {
                if (Notification2.accept(a[i], observer)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean deliverTo(Object observer) {
        return drainTo(observer);
    }

    /** Offers the elements in order until the consumer answers true. */
    public void forEachTo(ItemConsumer<?> consumer) {
        for (Object[] a = head; a != null; a = (Object[]) a[capacity]) {
            for (int i = 0; i < capacity && a[i] != null; i++) {
                if (consumer.offer(a[i])) {
                    return;
                }
            }
        }
    }
}
