/*
 * Acts as a one-shot timer callback that is itself an AtomicReference to a Drainable: run delivers
 * 0L to the downstream's onSuccess, drain disposes the held reference through DisposableHelper,
 * and isCancelled2 reports whether the currently held value counts as disposed. All three go
 * through one dispatcher keyed by the code modulo a divisor from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class TimerSubscriber extends AtomicReference<Drainable> implements Drainable, Runnable {
    public final ResultCallback11<? super Long> downstream;

    public TimerSubscriber(ResultCallback11<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        dispatchInstance(557981);
    }

    private Object dispatchInstance(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                this.downstream.onSuccess(0L);
                return null;
            case 5415:
                DisposableHelper.dispose(this);
                return null;
            case 6409:
                // get() is checked rather than this, so the answer reflects whichever Drainable is
                // stored at the moment.
                return Boolean.valueOf(DisposableHelper.isDisposed(get()));
            default:
                return null;
        }
    }

    @Override
    public void drain() {
        dispatchInstance(203235);
    }

    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchInstance(243793)).booleanValue();
    }
}
