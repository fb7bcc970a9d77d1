/*
 * Combines each upstream item with the latest value from a second source, held as this
 * AtomicReference's own value, and sends the combined result downstream. The main subscription
 * sits in upstream and the second one in other. Terminal signals cancel other before reaching the
 * downstream. Entry points send codes to a dispatcher that reduces them modulo a divisor derived
 * from RandomSeeds.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class WithLatestSubscriber<T, U, R> extends AtomicReference<U> implements Observer3<T>, SubscriptionHandle2 {
    // Routes a call code to its handler; the divisor is derived from RandomSeeds at runtime.
    private Object dispatchEvent(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Cancel: cancels the main subscription, then cancels and clears other; upstream must
            // already be set.
            case 527:
                this.upstream.get().cancel();
                SubscriptionHelper.cancelAndReset(this.other);
                return null;
            case 5281:
                Throwable ex = (Throwable) args[0];
                SubscriptionHelper.cancelAndReset(this.other);
                this.downstream.onError2(ex);
                return null;
            // Only the first subscription is kept. The downstream receives this object as its
            // handle, so its request and cancel calls come back here.
            case 5295:
                SubscriptionHandle2 subscription = (SubscriptionHandle2) args[0];
                if (SubscriptionHelper.setIfEmpty(this.upstream, subscription)) {
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 5307:
                SubscriptionHelper.cancelAndReset(this.other);
                this.downstream.onComplete2();
                return null;
            // Drops the item while no latest value exists. If the combiner fails, the error is
            // reported, everything is cancelled, and the downstream gets the error with no further
            // items.
            case 5421:
                T value = (T) args[0];
                U latest = get();
                if (latest != null) {
                    Object result;
                    try {
                        result = this.combiner.apply(value, latest);
                    } catch (Throwable ex2) {
                        TaggedPair.reportError(ex2);
                        cancel();
                        this.downstream.onError2(ex2);
                        return null;
                    }
                    this.downstream.onNext2((R) result);
                    return null;
                } else {
                    return null;
                }
            // Passes the requested amount straight to the main subscription.
            case 6089:
                this.upstream.get().request(((Long) args[0]).longValue());
                return null;
            default:
                return null;
        }
    }

    public final Observer3<? super R> downstream;
    public final ThrowingBiFunction2<? super T, ? super U, ? extends R> combiner;

    public final AtomicReference<SubscriptionHandle2> upstream = new AtomicReference<>();
    public final AtomicReference<SubscriptionHandle2> other = new AtomicReference<>();

    public WithLatestSubscriber(Observer3<? super R> downstream, ThrowingBiFunction2<? super T, ? super U, ? extends R> combiner) {
        this.downstream = downstream;
        this.combiner = combiner;
    }

    @Override
    public void request(long n) {
        dispatchEvent(500639, Long.valueOf(n));
    }

    @Override
    public void cancel() {
        dispatchEvent(303851, new Object[0]);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchEvent(493251, s);
    }

    @Override
    public void onNext2(T item) {
        dispatchEvent(275775, item);
    }

    @Override
    public void onError2(Throwable throwable) {
        dispatchEvent(58033, throwable);
    }

    @Override
    public void onComplete2() {
        dispatchEvent(578985, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }
}
