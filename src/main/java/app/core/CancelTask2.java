/*
 * A Runnable and Drainable task that holds a Drainable reference in its AtomicReference base. run,
 * drain and isCancelled2 each pass a fixed id to dispatchAction. Its cases call the handler's
 * onComplete, dispose the held reference through DisposableHelper, or report whether that
 * reference is disposed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class CancelTask2 extends AtomicReference<Drainable> implements Drainable, Runnable {

    public final ResultCallback9 handler;

    public CancelTask2(ResultCallback9 handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.dispatchAction(439289);
    }

    @Override
    public void drain() {
        this.dispatchAction(513153);
    }

    private Object dispatchAction(int id, Object... args) {
        Boolean result = null;
        switch (id % (0x7c9f1820 ^ RuntimeSeed.intSeed())) {
            case 4085:
                this.handler.onComplete();
                break;
            case 5415:
                DisposableHelper.dispose(this);
                break;
            case 6409:
                // this.get() reads the Drainable currently stored in this AtomicReference.
                result = DisposableHelper.isDisposed(this.get());
                break;
            default:
                return null;
        }

        return result;
    }

    @Override
    public boolean isCancelled2() {
        // The result is unboxed, so an id that reaches a case that leaves result null throws
        // NullPointerException.
        return ((Boolean) this.dispatchAction(547117)).booleanValue();
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return this.dispatchAction(id, args);
    }
}
