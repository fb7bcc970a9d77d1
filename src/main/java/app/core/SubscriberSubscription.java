/*
 * Relays values from a main subscription to downstream while worker, a second observer built
 * around this object, runs alongside it. Error and completion cancel worker before they are passed
 * on. Requests made before the main subscription arrives are kept in requested and handed over
 * when it is set once. The AtomicInteger this class extends and the errors holder are passed to
 * every emit helper, so values, errors and completion share one counter and one error store.
 * Public callbacks forward codes to dispatch, which picks a handler by a key-derived remainder.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriberSubscription<T> extends AtomicInteger
implements Observer3<T>, SubscriptionHandle2 {

    public final Observer3<? super T> downstream;

    public final AtomicLong requested;

    public final AtomicReference<SubscriptionHandle2> subscription;

    public final CallbackObserver worker;
    
    public final ErrorHolder errors;

    public SubscriberSubscription(Observer3<? super T> downstream) {
        this.downstream = downstream;
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference<SubscriptionHandle2>();
        this.worker = new CallbackObserver(this);
        this.errors = new ErrorHolder();
    }

    // Routes each call to its handler by code.
    private Object dispatch(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 527:
                {
                    // Cancelling tears down both the main subscription and worker.
                    SubscriptionHelper.cancel(subscription);
                    SubscriptionHelper.cancel(worker);
                    break;
                }
            case 5281:
                {
                    Throwable t = (Throwable) os[0];
                    SubscriptionHelper.cancel(worker);
                    ButtonClickListener.notifyError(downstream, t, this, errors);
                    break;
                }
            case 5295:
                {
                    SubscriptionHandle2 subscriptionHandle2 = (SubscriptionHandle2) os[0];
                    SubscriptionHelper.deferredSetOnce(subscription, requested, subscriptionHandle2);
                    break;
                }
            case 5307:
                {
                    SubscriptionHelper.cancel(worker);
                    UuidConverter.runOnce(downstream, this, errors);
                    break;
                }
            case 5421:
                {
                    Object value = os[0];
                    SignNotifier.emitOnce(downstream, value, this, errors);
                    break;
                }
            case 6089:
                {
                    long n = (Long) os[0];
                    SubscriptionHelper.deferredRequest(subscription, requested, n);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError2(Throwable t) {
        dispatch(288823, t);
    }

    @Override
    public void onComplete2() {
        dispatch(611955);
    }

    @Override
    public void onNext2(T value) {
        dispatch(176865, value);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        dispatch(367965, subscriptionHandle2);
    }

    @Override
    public void request(long n) {
        dispatch(434699, n);
    }

    @Override
    public void cancel() {
        dispatch(191753);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
