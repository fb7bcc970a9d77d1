/*
 * Sits between an upstream subscription and a downstream observer, and routes every callback
 * through one switch keyed by a runtime modulus. The upstream handle is set once, and request adds
 * demand to the shared counter. onNext forwards through tryOnNext and asks upstream for one more
 * item when tryOnNext declines. Error and completion first cancel cancelHandler, then deliver
 * through helpers that share this object's inherited integer and the errors holder. cancel
 * releases both the upstream handle and cancelHandler.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited AtomicInteger is passed as this to the emit, error and completion helpers,
 * together with errors, as their shared state.
 */
public final class SubscriberArbiter<T>
extends AtomicInteger
implements CertificateValidator2<T>, SubscriptionHandle2 {

    public final Observer3<? super T> downstream;

    public final ResultSubscriber7 cancelHandler;

    public final AtomicReference<SubscriptionHandle2> subscription;

    public final AtomicLong requested;

    public final ErrorHolder errors;

    public volatile boolean done;

    public SubscriberArbiter(Observer3<? super T> actual) {
        this.downstream = actual;
        this.subscription = new AtomicReference<SubscriptionHandle2>();
        this.requested = new AtomicLong();
        // cancelHandler receives this arbiter and is cancelled before any terminal signal is
        // delivered.
        this.cancelHandler = new ResultSubscriber7(this);
        this.errors = new ErrorHolder();
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchEvent(381153, s);
    }

    @Override
    public void onNext2(T t) {
        dispatchEvent(460407, t);
    }

    @Override
    public void onError2(Throwable t) {
        dispatchEvent(71221, t);
    }

    @Override
    public void onComplete2() {
        dispatchEvent(460293);
    }

    @Override
    public void request(long n) {
        dispatchEvent(197315, n);
    }

    @Override
    public void cancel() {
        dispatchEvent(607175);
    }

    @Override
    public boolean tryOnNext(T value) {
        return (boolean) dispatchEvent(72383, value);
    }

    
    private Object dispatchEvent(int m, Object... args) {
        // Tags are reduced modulo a divisor derived from RandomSeeds.nextInt3(), so the case a
        // callback's tag reaches depends on that value.
        switch(m % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
        case 5307:
            {
                SubscriptionHelper.cancelSubscription(cancelHandler);
                UuidConverter.runOnce(downstream, this, errors);
                return null;
            }
        case 527:
            {
                // Both the upstream handle and cancelHandler are cancelled, so neither can signal
                // afterwards.
                SubscriptionHelper.cancelSubscription(subscription);
                SubscriptionHelper.cancelSubscription(cancelHandler);
                return null;
            }
        case 5281:
            {
                Throwable t = (Throwable)args[0];
                SubscriptionHelper.cancelSubscription(cancelHandler);
                ButtonClickListener.notifyError(downstream, t, this, errors);
                return null;
            }
        case 6089:
            {
                long n = (long)args[0];
                // requestAdd works on the same subscription reference and requested counter that
                // setOnce uses, so demand and the upstream handle meet there.
                SubscriptionHelper.requestAdd(subscription, requested, n);
                return null;
            }
        case 6443:
            {
                T value = (T)args[0];
                // The value is forwarded, and true returned, only while done is set; otherwise
                // false is returned and nothing is emitted.
                if (done) {
                    SignNotifier.emitOnce(downstream, value, this, errors);
                    return true;
                }

                return false;
            }
        case 5421:
            {
                T t = (T)args[0];
                if (!tryOnNext(t)) {
                    // Requesting one more makes up for the declined item; this requires
                    // onSubscribe to have stored the handle already, or get() returns null.
                    subscription.get().request(1);
                }
                return null;
            }
        case 5295:
            {
                SubscriptionHandle2 s = (SubscriptionHandle2)args[0];
                // setOnce receives the requested counter together with the handle, so the demand
                // recorded there is tied to this subscription.
                SubscriptionHelper.setOnce(subscription, requested, s);
                return null;
            }
        default:
            return null;
        }

    }

    public Object dispatch(int tag,Object... args){
        return dispatchEvent(tag,args);
    }


    @Override
    public boolean validate(T value) {
        // Validation means successful forwarding: it returns tryOnNext's result for the value.
        return tryOnNext(value);
    }
}
