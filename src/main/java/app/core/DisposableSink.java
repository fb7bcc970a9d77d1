/*
 * An AtomicBoolean latch that hands itself to source.drain on the first drain call only; later
 * calls do nothing. isCancelled2 reports whether that first drain has happened.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableSink<T> extends AtomicBoolean implements Drainable {
    public final ResultCallback11<? super T> observer;
    public final ValueCache<T> source;

    public DisposableSink(ResultCallback11<? super T> observer, ValueCache<T> source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void drain() {
        dispatchDisposable(565905);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchDisposable(6409)).booleanValue();
    }

    private Object dispatchDisposable(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5415:
                // compareAndSet turns false into true exactly once, so concurrent callers cannot
                // both reach source.drain.
                if (compareAndSet(false, true)) {
                    this.source.drain(this);
                }
                return null;
            case 6409:
                // Reads the same flag that drain sets.
                return Boolean.valueOf(get());
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchDisposable(selector, args);
    }
}
