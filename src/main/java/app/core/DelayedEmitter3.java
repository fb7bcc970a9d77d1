/*
 * Runnable that delivers 0L to its downstream observer when run, keeping its cancellation state in
 * the Drainable held by the AtomicReference it extends. run, drain and isCancelled2 each send a
 * fixed id to handle, whose cases emit, dispose this reference through DisposableHelper, or report
 * whether the held value is disposed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedEmitter3 extends AtomicReference<Drainable> implements Drainable, Runnable {

    public final ResultObserver4<? super Long> downstream;

    public DelayedEmitter3(ResultObserver4<? super Long> d) {
        this.downstream = d;
    }

    private Object handle(int id, Object... args) {
        Boolean disposed = null;
        switch (id % (0x7c9f1820 ^ DispatchSeed.seed())) {
            case 4085:
                downstream.onSuccess(0L);
                break;
            case 5415:
                {
                    DisposableHelper.dispose(this);
                    break;
                }
            case 6409:
                disposed = DisposableHelper.isDisposed(get());
                break;
            default:
                return null;
        }
        // Only the disposed-check case sets disposed, and isCancelled2 unboxes the result, so its
        // id must land on that case.
        return disposed;
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) handle(237199);
    }

    @Override
    public void drain() {
        handle(427431);
    }

    @Override
    public void run() {
        handle(234875);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
