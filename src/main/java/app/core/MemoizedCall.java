/*
 * Lazily builds one MulticastSubscriber from the loader and shares it through the cache reference
 * with every child that subscribes. subscribe sends the child to the private dispatch, whose case
 * 5735 reads or installs the shared subscriber, then wraps the child in a ScalarSubscription5 and
 * hands that over. zip and swapBytes are static helpers routed through dispatchZip, which uses the
 * same seed-based switch.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates a shared subscriber from the loader on first use and attaches each child to it.
 */
public final class MemoizedCall implements Source5 {

    public final java.util.concurrent.Callable<? extends ResultObserver7> loader;

    public final java.util.concurrent.atomic.AtomicReference<MulticastSubscriber> cache;

    private Object dispatch(int seed, Object... args) {
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5735: {
                Observer3 child = (Observer3) args[0];
                MulticastSubscriber conn;
                // Loops until a subscriber is read or installed. If another thread's compareAndSet
                // wins, this thread drops its own instance and rereads cache, so only one instance
                // is ever stored.
                do {
                    conn = cache.get();
                    if (conn == null) {
                        ResultObserver7 source;
                        try {
                            source = loader.call();
                        } catch (Throwable ex) {
                            // A failing loader is reported, then rethrown wrapped by
                            // ExceptionUtils; cache stays null, so a later subscribe calls the
                            // loader again.
                            TaggedPair.reportError(ex);
                            throw ExceptionUtils.wrapRuntime(ex);
                        }
                        conn = new MulticastSubscriber(source);
                        if (!cache.compareAndSet(null, conn)) {
                            continue;
                        }
                    }
                    break;
                } while (true);
                // The child receives its subscription before the shared subscriber acts on it.
                // isCancelled2 then chooses between addInner and the drain-and-emit path.
                ScalarSubscription5 inner = new ScalarSubscription5(conn, child);
                child.onSubscribe(inner);
                conn.removeInner(inner);
                if (inner.isCancelled2()) {
                    conn.addInner(inner);
                } else {
                    conn.drain5();
                    conn.downstream.emit(inner);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Whoever holds the same AtomicReference shares the cached subscriber with this instance.
     */
    public MemoizedCall(AtomicReference<MulticastSubscriber> atomicReference, Callable<ResultObserver7> callable) {
        this.cache = atomicReference;
        this.loader = callable;
    }

    @Override
    public void subscribe(Observer3 child) {
        dispatch(566225, new Object[]{child});
    }

    public static final List zip(short[] shorts, Object[] values) {
        return (List) dispatchZip(85725, shorts, values);
    }

    @Override
    public Object dispatch80(int random, Object... args) {
        return dispatch(random, args);
    }

    public final static short swapBytes(short i) {
        return (Short) dispatchZip(501146, i);
    }

    public static Object dispatchZip(int seed, Object... args) {
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Masking to 16 bits stops the sign from spreading into the shift; 0x1234 becomes
                // 0x3412.
                int i = ((Short) args[0]).shortValue() & 0xffff;
                return (short) (((i & 0xff) << 8) | ((i & 0xff00) >>> 8));
            }
            case 3: {
                short[] l1 = (short[]) args[0];
                Object[] l2 = (Object[]) args[1];
                // Pairs only up to the shorter length; a 3-element and a 5-element array give
                // three Pair3 items and ignore the extra two values.
                final int min = Math.min(l1.length, l2.length);
                ArrayList result = new ArrayList(min);
                for (int i2 = 0; i2 < min; i2++) {
                    short i3 = l1[i2];
                    Object t2 = l2[i2];
                    Short shortObj = i3;
                    result.add(new Pair3(shortObj, t2));
                }
                return result;
            }
            default:
                return null;
        }
    }
}
