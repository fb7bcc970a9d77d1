/*
 * Routes offer and matches, and every dispatch80, dispatchCall and dispatch call, through one
 * private switch on an int code reduced modulo a value derived from RandomSeeds.nextInt3(). Both
 * branches of that switch throw UnsupportedOperationException, and any other code returns null.
 * requestFusion answers with whatever mapIndex returns for the mode.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Extending AtomicInteger puts an atomic counter on the instance itself for subclasses; nothing
 * here reads or writes it.
 */
public abstract class AbstractQueueDrain<T> extends AtomicInteger implements Broadcaster<T> {

    @Override
    public final boolean offer(T chunk) {
        return (Boolean) dispatch56(62458, chunk);
    }

    @Override
    public final boolean matches(T current, T requested) {
        return (Boolean) dispatch56(6039, current, requested);
    }

    @Override
    public Object dispatch80(int k, Object... params) {
        return dispatch56(k, params);
    }

    private Object dispatch56(int k, Object... params) {
        // The case taken is the remainder of k by this divisor, so a code reaches a branch only
        // through that remainder.
        switch (k % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3112: {
                final Object chunk = params[0];
                throw new UnsupportedOperationException(
                    ResourceStrings.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffeaa0)));
            }
            case 6039: {
                final Object current = params[0];
                final Object requested = params[1];
                final int first = IntSource.nextInt();
                final int second = IntSource.nextInt();
                throw new UnsupportedOperationException(IntRangeIterator.decrypt("", (short) ((first | 0xfffff29d) & (~first | ~-3427)), (short) (~-4445 & second | ~second & ~0x115c)));
            }
        }
        return null;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchCall(int id, Object... args) {
        return dispatch56(id, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return dispatch56(id, args);
    }

    // the fusion request, under the names its subclasses override; no fusion unless they say so
    public int requestFusion(int mode) {
        return mapIndex(mode);
    }

    /**
     * Base answer of 0 for every mode, which requestFusion passes through unchanged.
     */
    public int mapIndex(int mode) {
        return 0;
    }
}
