/*
 * Coordinates a fixed number of ZipSubscriber instances, one per source index, for combining
 * several sources into downstream through zipper. The inherited AtomicInteger starts at the
 * subscriber count and acts as the live flag: zero or less means cancelled. drain zeroes it and
 * disposes every subscriber. disposeUpTo disposes all subscribers but one and leaves the counter
 * unchanged. values holds one slot per source.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class ZipCoordinator4<T, R> extends AtomicInteger implements Drainable {

    public final ResultObserver4<? super R> downstream;
    public final ZipSubscriber<T>[] subscribers;
    public final ThrowingFunction3<? super Object[], ? extends R> zipper;
    public final Object[] values;

    public ZipCoordinator4(ResultObserver4<? super R> actual,
                           int count, ThrowingFunction3<? super Object[], ? extends R> zipper) {
        // count sets both the counter and the array sizes. With count 0, the coordinator reports
        // cancelled from the start.
        super(count);
        this.downstream = actual;
        this.zipper = zipper;
        //noinspection unchecked
        ZipSubscriber<T>[] as = new ZipSubscriber[count];
        for (int i = 0; i < count; i++) {
            // Each subscriber receives this coordinator and its own index.
            as[i] = new ZipSubscriber<>(this, i);
        }
        this.subscribers = as;
        this.values = new Object[count];
    }

    public void disposeUpTo(int index) {
        handle(395641, index);
    }

    private Object handle(int index, Object... ars1) {
        int length;
        Boolean result = null;
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6409:
                result = get() <= 0;
                return result;
            case 5415:
                // Only the caller that resets the count from a positive value disposes the subscribers.
                if (getAndSet(0) > 0) {
                    ZipSubscriber<T>[] mp = subscribers;
                    for (ZipSubscriber<T> ms : mp) {
                        DisposableHelper.dispose(ms);
                    }
                }
                return null;
            case 1:
                // Disposes every subscriber except the one at the given index.
                length = ((Integer) ars1[0]).intValue();
                ZipSubscriber<T>[] mp2 = subscribers;
                int j = mp2.length;
                // With 4 subscribers and index 1, subscribers 0, 2 and 3 are disposed. An index of
                // 4 disposes all four, and an index above 4 throws ArrayIndexOutOfBoundsException
                // in this loop.
                for (int i = 0; i < length; i++) {
                    DisposableHelper.dispose(mp2[i]);
                }
                for (int n = length + 1; n < j; n++) {
                    DisposableHelper.dispose(mp2[n]);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void drain() {
        handle(361491);
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes a Boolean, so if the reduced index misses case 6409, the null result throws
        // NullPointerException.
        return ((Boolean) handle(303139)).booleanValue();
    }

    @Override
    public Object dispatch80(int i, Object... ars1) {
        return handle(i, ars1);
    }

}
