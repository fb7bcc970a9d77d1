/*
 * An AtomicReference whose held Drainable records completion or disposal. One case emits 0L and
 * completion to the observer unless it is disposed, then lazy-sets DONE. Another disposes through
 * DisposableHelper. A third reports whether the reference equals DISPOSED. run, drain and
 * isCancelled2 each pass a fixed code to dispatchTick.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class TickDisposable extends AtomicReference<Drainable> implements Drainable, Runnable {
    public final Subscriber2<? super Long> observer;

    public TickDisposable(Subscriber2<? super Long> observer) {
        this.observer = observer;
    }

    private Object dispatchTick(int arg0, Object... arg1) {
        switch (arg0 % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 4085:
                // Skips emission once disposed, so the observer gets nothing after cancelling.
                if (!isCancelled2()) {
                    observer.onNext(0L);
                    observer.onComplete();
                    // lazySet publishes DONE without a full barrier once both signals are sent.
                    lazySet(CompletedFutures.DONE);
                }
                return null;
            case 5415:
                DisposableHelper.dispose(this);
                return null;
            case 6409:
                return get() == DisposableHelper.DISPOSED;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchTick(432695, new Object[] {});
    }

    @Override
    public void drain() {
        dispatchTick(209829, new Object[] {});
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean)dispatchTick(507553, new Object[] {});
    }

    public Object dispatch(int arg0, Object... arg1) {
        return dispatchTick(arg0, arg1);
    }
}
