/*
 * Subscribes a source to the consumer again each time a signal arrives from another stream, and
 * ends the consumer's downstream when that stream fails or completes. The AtomicInteger it extends
 * counts pending signals, subscription holds the upstream handle, and requested keeps demand asked
 * for before that handle arrives. consumer must be set before any signal comes in, since the
 * signal cases dereference it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber2<T, U> extends AtomicInteger implements Observer3<Object>, SubscriptionHandle2 {
    public ResultConsumer<T, U> consumer;
    public final Source5<T> source;
    /**
     * Set once through deferredSetOnce; demand requested earlier is kept in requested and passed
     * on when the handle arrives.
     */
    public final AtomicReference<SubscriptionHandle2> subscription;
    public final AtomicLong requested;

    public ResultSubscriber2(Source5<T> source5) {
        this.source = source5;
        this.subscription = new AtomicReference<>();
        this.requested = new AtomicLong();
    }

    private Object dispatchSubscriber(int i, Object... objArr) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 527:
                SubscriptionHelper.cancel(this.subscription);
                return null;
            case 5281:
                Throwable th2 = (Throwable) objArr[0];
                // The consumer is cancelled before its downstream receives the error; the
                // completion case keeps the same order.
                this.consumer.cancel();
                this.consumer.downstream.onError2(th2);
                return null;
            case 5295:
                SubscriptionHandle2 subscriptionHandle2 = (SubscriptionHandle2) objArr[0];
                SubscriptionHelper.deferredSetOnce(this.subscription, this.requested, subscriptionHandle2);
                return null;
            case 5307:
                this.consumer.cancel();
                this.consumer.downstream.onComplete2();
                return null;
            case 5421:
                Object obj = (Object) objArr[0];
                // Only the caller that raises the counter from 0 runs the loop; others just
                // increment and leave. Example: a second signal during subscribe raises it to 2,
                // so decrementAndGet returns 1 and the source is subscribed once more before the
                // counter reaches 0.
                if (getAndIncrement() == 0) {
                    do {
                        // Stops without subscribing again once the upstream handle has been
                        // cancelled.
                        if (SubscriptionHelper.isCancelled(this.subscription.get())) {
                            return null;
                        }
                        this.source.subscribe(this.consumer);
                    } while (decrementAndGet() != 0);
                    return null;
                }
                return null;
            case 6089:
                long longValue = ((Long) objArr[0]).longValue();
                SubscriptionHelper.deferredRequest(this.subscription, this.requested, longValue);
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.SubscriptionHandle2
    public void cancel() {
        dispatchSubscriber(409355, new Object[0]);
    }

    @Override // app.core.Observer3
    public void onError2(Throwable th2) {
        dispatchSubscriber(367951, th2);
    }

    @Override // app.core.Observer3
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        dispatchSubscriber(348183, subscriptionHandle2);
    }

    @Override // app.core.Observer3
    public void onComplete2() {
        dispatchSubscriber(163563, new Object[0]);
    }

    @Override // app.core.Observer3
    public void onNext2(Object obj) {
        dispatchSubscriber(97737, obj);
    }

    @Override // app.core.SubscriptionHandle2
    public void request(long j) {
        dispatchSubscriber(645707, Long.valueOf(j));
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatchSubscriber(i, objArr);
    }
}
