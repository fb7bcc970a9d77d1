/*
 * Keeps replay items in a linked chain whose head is read with get() and replaced with set(). Each
 * item is wrapped in a TimedValue stamped with the scheduler's time in the given unit. One
 * trimming branch first drops items beyond maxSize and then drops items older than maxAge. The
 * other drops only old items but always keeps at least one. Every override forwards to dispatch94,
 * whose unmatched codes go to the parent's dispatch.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Replay buffer that stamps each item with the scheduler's current time
 * and evicts items by count and by age.
 *
 * @param <T> the item type
 */
public final class TimedSizeBuffer<T> extends ReplayBuffer4<T> {
    public final int maxSize;

    public final long maxAge;

    public final TimeUnit unit;

    public final AbstractScheduler2 scheduler;

    public TimedSizeBuffer(int maxSize, long maxAge, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.scheduler = scheduler;
        this.maxSize = maxSize;
        this.maxAge = maxAge;
        this.unit = unit;
    }

    private Object dispatch94(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 8: {
                // Items stamped at or before now minus maxAge are stale. For example, now 1000
                // with maxAge 300 gives a limit of 700, so an item stamped 700 is removed and one
                // stamped 701 stays.
                long timeLimit = scheduler.now(unit) - maxAge;
                StampedRef prevNode = (StampedRef) get();
                // The walk starts at the node after the head, and the head's own value is not
                // examined.
                StampedRef node = prevNode.get();
                int removed = 0;
                while (node != null) {
                    // While over capacity, the oldest item is dropped regardless of its age; with
                    // maxSize 2 and size 4, two items go before any age check.
                    if (size > maxSize) {
                        int mask = 1;
                        // Adds one to removed using XOR and carry bits.
                        while (mask != 0) {
                            int temp = removed ^ mask;
                            mask = (removed & mask) << 1;
                            removed = temp;
                        }
                        size--;
                        prevNode = node;
                        node = node.get();
                        continue;
                    }
                    TimedValue v = (TimedValue) node.value;
                    if (v.duration > timeLimit) {
                        break;
                    }
                    removed++;
                    size--;
                    prevNode = node;
                    node = prevNode.get();
                }

                // The last dropped node becomes the new head, so the nodes before it are no longer
                // reachable from the buffer.
                if (removed != 0) {
                    set(prevNode);
                }
                return null;
            }
            case 9: {
                long timeLimit = scheduler.now(unit) - maxAge;
                StampedRef prevNode = (StampedRef) get();
                StampedRef node = prevNode.get();
                int removed = 0;
                while (node != null) {
                    // Stops once one item is left, so the latest value survives even when it is
                    // stale.
                    if (size <= 1) {
                        break;
                    }
                    TimedValue v = (TimedValue) node.value;
                    if (v.duration <= timeLimit) {
                        int mask = 1;
                        while (mask != 0) {
                            int temp = removed ^ mask;
                            mask = (removed & mask) << 1;
                            removed = temp;
                        }
                        size--;
                        prevNode = node;
                        node = node.get();
                    } else {
                        break;
                    }
                }

                if (removed != 0) {
                    set(prevNode);
                }
                return null;
            }
            case 6: {
                TimedValue v = (TimedValue) args[0];
                return v.value;
            }
            case 3: {
                T t = (T) args[0];
                // The stamp is taken at wrap time, so age is measured from when the item entered
                // the buffer.
                return new TimedValue<>(t, scheduler.now(unit), unit);
            }
        }
        return super.dispatch(token, args);
    }

    @Override
    public void drain() {
        dispatch94(633032);
    }

    @Override
    public void trimBuffer() {
        dispatch94(356085);
    }

    @Override
    public Object unwrapValue(Object value) {
        return dispatch94(164856, value);
    }

    @Override
    public Object wrapValue(Object value) {
        return dispatch94(85725, value);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch94(i, objArr);
    }
}
