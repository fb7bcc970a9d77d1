/*
 * Holds one Drainable in an atomic reference so it can be swapped and disposed across threads.
 * onSubscribe replaces it through DisposableHelper, drain disposes it, and isCancelled2 reports
 * whether it has become DisposableHelper.DONE.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SubscriptionHolder2<T> implements ResultCallback11<T>, Drainable {
    public final AtomicReference<Drainable> subscription = new AtomicReference<>();

    @Override
    public final void onSubscribe(Drainable d) {
        // The boolean returned by replace leads to no action.
        if (DisposableHelper.replace(this.subscription, d)) {
        }
    }

    @Override
    public final void drain() {
        DisposableHelper.dispose(this.subscription);
    }

    @Override
    public final boolean isCancelled2() {
        // Compares identity with the DONE sentinel, so only a disposal made through
        // DisposableHelper counts.
        return this.subscription.get() == DisposableHelper.DONE;
    }

    private Object dispatchSubscription(int key, Object... args) {
        // Only the isCancelled2 case sets a value; the other cases return null.
        Boolean result = null;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5415:
                DisposableHelper.dispose(this.subscription);
                break;
            case 5831:
                if (DisposableHelper.replace(this.subscription, ((Drainable) (args[0])))) {
                }
                break;
            case 6409:
                result = this.subscription.get() == DisposableHelper.DONE;
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchSubscription(key, args);
    }
}
