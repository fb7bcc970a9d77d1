/*
 * Blocks a caller until a one-shot latch opens, then returns a stored value or rethrows a stored
 * error. onSubscribe keeps the first accepted subscription and requests an unbounded amount,
 * onComplete2 opens the latch, and blockingGet waits on it; value and error are only read here.
 * Every public entry point, dispatch80 included, runs through one private switch that picks its
 * case from the selector modulo a divisor computed at run time from RandomSeeds.nextInt3.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

/**
 * The inherited latch count, set to one in the constructor, is the only wait state, so one
 * countDown releases every thread blocked in blockingGet.
 */
public abstract class BlockingSubscriber<T> extends CountDownLatch implements Observer3<T> {
    public T value;
    public Throwable error;
    public SubscriptionHandle2 subscription;
    /**
     * Volatile so that a flag set on another thread is seen when onSubscribe checks it before and
     * again after requesting.
     */
    public volatile boolean done;

    private Object dispatch(int selector, Object... args) {
        Object result = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Once the count is zero, await is skipped and the stored outcome is read straight
                // away.
                if (getCount() != 0) {
                    try {
                        await();
                    } catch (InterruptedException e) {
                        // On interrupt the held subscription is swapped for CANCELLED before
                        // cancel runs, so later code sees the cancelled marker, and the interrupt
                        // is then rethrown wrapped.
                        SubscriptionHandle2 current = this.subscription;
                        this.subscription = SubscriptionHelper.CANCELLED;
                        if (current != null) {
                            current.cancel();
                        }
                        throw ExceptionUtils.wrapRuntime(e);
                    }
                }
                // A stored error wins over any value: it is rethrown wrapped and value is never
                // returned.
                Throwable failure = this.error;
                if (failure != null) {
                    throw ExceptionUtils.wrapRuntime(failure);
                }
                result = this.value;
                break;
            case 5295:
                SubscriptionHandle2 subscriptionHandle = (SubscriptionHandle2) args[0];
                // setOnce compares the held subscription with the new one, and only an accepted
                // handle is stored and asked for items.
                if (SubscriptionHelper.setOnce(this.subscription, subscriptionHandle)) {
                    this.subscription = subscriptionHandle;
                    if (!this.done) {
                        subscriptionHandle.request(Long.MAX_VALUE);
                        // done is read again after request, so a flag set while the request ran
                        // still leads to the handle being cancelled.
                        if (this.done) {
                            this.subscription = SubscriptionHelper.CANCELLED;
                            subscriptionHandle.cancel();
                        }
                    }
                }
                break;
            case 5307:
                countDown();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public final void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        dispatch(539409, subscriptionHandle2);
    }

    @Override
    public final void onComplete2() {
        dispatch(216315);
    }

    public final T blockingGet() {
        // Unchecked cast of whatever the wait branch returns: the stored value, or null if nothing
        // was stored.
        return (T) dispatch(19783);
    }

    public BlockingSubscriber() {
        super(1);
    }

    @Override
    public Object dispatch80(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
