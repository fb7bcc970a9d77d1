/*
 * Immutable pairing of a value with a long stamp, which can also atomically reference another
 * StampedRef.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class StampedRef extends AtomicReference<StampedRef> {
    public final Object value;
    public final long stamp;

    public StampedRef(Object value, long stamp) {
        this.value = value;
        this.stamp = stamp;
    }
}
