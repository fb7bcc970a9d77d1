/*
 * Observes one inner source for its parent callback, requesting everything at once and reporting
 * back on the first item, on completion or on error. The inherited reference holds the upstream
 * subscription, which is set once and later cancelled through SubscriptionHelper. Public methods
 * forward fixed codes to dispatch, where the remainder against a divisor from Pseudo5.nextInt3()
 * selects the case.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver
extends AtomicReference<SubscriptionHandle2>
implements Observer3<Object>,
Drainable {
    public final ResultCallback parent;
    public final boolean delayError;
    public final int prefetch;

    public InnerObserver(ResultCallback parent, boolean delayError, int prefetch) {
        this.parent = parent;
        this.delayError = delayError;
        this.prefetch = prefetch;
    }

    private Object dispatch(int n, Object... objectArray) {
        Boolean result = null;
        switch (n % (0x7c9f1820 ^ Pseudo5.nextInt3())) {
            case 5281: {
                Throwable throwable = (Throwable) objectArray[0];
                this.parent.onError(throwable);
                break;
            }
            case 5295: {
                SubscriptionHandle2 subscription = (SubscriptionHandle2) objectArray[0];
                // setOnce refuses a second subscription, so only the first one receives the
                // unbounded Long.MAX_VALUE request.
                if (SubscriptionHelper.setOnce(this, subscription)) {
                    subscription.request(Long.MAX_VALUE);
                }
                break;
            }
            case 5307:
                // Completion and the first item both report to the parent through onEntry, passing
                // this observer and its delayError flag.
                this.parent.onEntry(this.delayError, this);
                break;
            case 5415: {
                SubscriptionHelper.cancel(this);
                break;
            }
            case 5421: {
                Object item = (Object) objectArray[0];
                // The parent is notified only when cancel reports true; the item's value itself is
                // not passed on.
                if (SubscriptionHelper.cancel(this)) {
                    this.parent.onEntry(this.delayError, this);
                }
                break;
            }
            case 6409:
                // Reports the cancelled state from whatever subscription the reference holds at
                // the moment of the call.
                result = SubscriptionHelper.asBoolean(get());
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onError(Throwable throwable) {
        dispatch(110785, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        dispatch(559191, subscriptionHandle2);
    }

    @Override
    public void onComplete() {
        dispatch(611955);
    }

    @Override
    public void dispose() {
        dispatch(526341);
    }

    @Override
    public void onNext(Object object) {
        dispatch(651633, object);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(59161);
    }

    public Object invoke(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }

    @Override
    public void drain() {
        // Draining this observer simply disposes it.
        dispose();
    }
}
