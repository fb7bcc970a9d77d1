/*
 * A Runnable that sends an increasing count to a Subscriber2 on each run until it is disposed,
 * keeping its disposable state in the AtomicReference it extends. drain disposes through
 * DisposableHelper, and isCancelled2 reports whether the reference holds DISPOSED. All calls pass
 * through dispatchInternal.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class TimerEmitter
extends AtomicReference<Disposable>
implements Disposable,
Runnable {

    public final Subscriber2<? super Long> downstream;
    public long counter;
    private Object dispatchInternal(int n, Object ... objectArray) {
        switch (n % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {
            case 5415: {
                DisposableHelper.dispose(this);
                return null;
            }
            case 4085: {
                if (this.get() != DisposableHelper.DISPOSED) {
                    // The post-increment emits the current count and then advances it, so the
                    // first run sends 0 and the second sends 1; runs after disposal emit nothing.
                    this.downstream.onNext(this.counter++);
                }
                return null;
            }
            case 6409: {
                // Unboxed by isCancelled2, so a selector that matches no case throws
                // NullPointerException there.
                return this.get() == DisposableHelper.DISPOSED;
            }
        }
        return null;
    }

    @Override
    public void run() {
        this.dispatchInternal(492041, new Object[0]);
    }

    @Override
    public void drain() {
        this.dispatchInternal(58167, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean)this.dispatchInternal(355891, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... parameters) {
        return this.dispatchInternal(n, parameters);
    }

    public TimerEmitter(Subscriber2<? super Long> observer) {
        this.downstream = observer;
    }
}
