/*
 * Joins an upstream subscription and a disposable resource in one object, and hands that object's
 * own AtomicLong value to SubscriptionHelper along with the subscription slot. Each public method
 * sends a fixed code to dispatchInstance. There the code, taken modulo a divisor recomputed from
 * RandomSeeds on every call, picks the case to run. Cancellation in case 5415 tears down the
 * subscription before the resource. Case 6409 reports cancellation by comparing the subscription
 * slot with SubscriptionHelper.CANCELLED.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSubscription extends AtomicLong implements SubscriptionHandle2, Drainable {
    /**
     * Holds the resource that the DisposableHelper cases replace or set, and that cancellation
     * disposes.
     */
    public final AtomicReference<Drainable> disposable = new AtomicReference<>();
    /**
     * Subscription slot, which setOnce and requestDeferred receive together with this object.
     */
    public final AtomicReference<SubscriptionHandle2> subscription = new AtomicReference<>();

    public AtomicSubscription() {}

    public AtomicSubscription(Drainable resource) {
        this();
        // lazySet stores the resource with ordered but not immediately visible semantics, while
        // the object is still being constructed.
        this.disposable.lazySet(resource);
    }

    // Selects the operation by the code taken modulo a runtime key.
    private Object dispatchInstance(int code, Object... args) {
        // Stays null for the cases that return nothing, so only cases 1, 2 and 6409 give a Boolean
        // that callers can unbox.
        Boolean result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.getAndIncrementSeedIndex())) {
            case 1:
                {
                    Drainable newResource = (Drainable) args[0];
                    result = DisposableHelper.replace(this.disposable, newResource);
                    break;
                }
            case 2:
                {
                    Drainable newResource = (Drainable) args[0];
                    result = DisposableHelper.set(this.disposable, newResource);
                    break;
                }
            case 3:
                {
                    SubscriptionHandle2 next = (SubscriptionHandle2) args[0];
                    SubscriptionHelper.setOnce(this.subscription, this, next);
                    break;
                }
            case 527:
                drain();
                break;
            case 5415:
                {
                    // The subscription is cancelled first, and only then is the resource disposed.
                    SubscriptionHelper.cancel(this.subscription);
                    DisposableHelper.dispose(this.disposable);
                    break;
                }
            case 6089:
                {
                    // request boxes its long as a Long, and this cast unpacks it again.
                    long n = (Long) args[0];
                    SubscriptionHelper.requestDeferred(this.subscription, this, n);
                    break;
                }
            case 6409:
                result = this.subscription.get() == SubscriptionHelper.CANCELLED;
                break;
            default:
                return null;
        }
        return result;
    }

    public void setSubscription(SubscriptionHandle2 next) {
        dispatchInstance(276951, next);
    }

    public boolean tryOnSubscribe(Drainable newResource) {
        return (Boolean) dispatchInstance(65941, newResource);
    }

    public boolean tryComplete(Drainable newResource) {
        return (Boolean) dispatchInstance(494552, newResource);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchInstance(164665);
    }

    @Override
    public void drain() {
        dispatchInstance(137295);
    }

    @Override
    public void cancel() {
        dispatchInstance(508265);
    }

    @Override
    public void request(long n) {
        dispatchInstance(25871, n);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }
}
