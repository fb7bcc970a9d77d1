/*
 * A subscriber that extends AtomicReference to hold the latest value it receives, relays lifecycle
 * signals to a downstream observer, and starts a second source once it is subscribed. Each public
 * callback forwards to dispatch with its own integer key. On subscription it records the upstream
 * handle and announces itself downstream. If resource is still empty, it then subscribes a
 * ForwardSubscriber wrapping itself to source and requests Long.MAX_VALUE from upstream. Error and
 * completion both cancel resource before signalling downstream, and cancel also cancels upstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerSubscriber<T> extends AtomicReference<T> implements Observer3<T>, SubscriptionHandle2 {
    private Object dispatch(int message, Object... payload) {
        switch (message % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) payload[0];
                // The rest of this branch runs only when SubscriptionHelper.setOnce returns true,
                // so downstream.onSubscribe is reached only through a successful set.
                boolean validParameter = SubscriptionHelper.setOnce(this.upstream, s);
                if (validParameter) {
                    {

                        this.upstream = s;

                        this.downstream.onSubscribe(this);
                        // The second source is subscribed only while resource holds nothing; if
                        // resource is already set, this branch makes no request upstream.
                        if (this.resource.get() == null) {
                            {

                                Source5<?> p = this.source;
                                p.subscribe(new ForwardSubscriber<T>(this));
                                // The unbounded request is made after the ForwardSubscriber is
                                // attached.
                                s.request(Long.MAX_VALUE);
                            }
                        }
                    }
                }
            }
            return null;
            case 6089: {
                long longIndex = (Long) payload[0];
                // Only amounts that SubscriptionHelper.validate accepts are added to requested;
                // any other amount is dropped.
                if (SubscriptionHelper.validate(longIndex)) {
                    PushListener.getAndUpdate(this.requested, longIndex);
                }
            }
            return null;
            case 527:
                SubscriptionHelper.cancel(this.resource);
                // upstream is assigned in the subscribe branch, so cancel must come after
                // onSubscribe.
                this.upstream.cancel();
                return null;
            case 5281: {
                Throwable t = (Throwable) payload[0];
                SubscriptionHelper.cancel(this.resource);
                this.downstream.onError2(t);
            }
            return null;
            case 5421:
                // onNext only stores the value with lazySet; nothing is passed downstream here.
                this.lazySet((T) payload[0]);
                return null;
            case 5307: {
                SubscriptionHelper.cancel(this.resource);
                this.downstream.onComplete2();
            }
            return null;
        }
        return null;
    }

    /**
     * A slot for a second subscription handle, cancelled by cancel, onError2 and onComplete2 and
     * checked before the source is subscribed.
     */
    public final AtomicReference<SubscriptionHandle2> resource = new AtomicReference<SubscriptionHandle2>();
    public final Observer3<? super T> downstream;
    public final Source5<?> source;

    public SubscriptionHandle2 upstream;
    /**
     * Running total of requested amounts, updated through PushListener.getAndUpdate.
     */
    public final AtomicLong requested;

    public ConsumerSubscriber(Observer3<? super T> downstream, Source5<?> source) {
        this.requested = new AtomicLong();
        this.downstream = downstream;
        this.source = source;
    }


    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        this.dispatch(282243, s);
    }

    @Override
    public void onError2(Throwable t) {
        this.dispatch(598741, t);
    }

    @Override
    public void onComplete2() {
        this.dispatch(598767);
    }

    @Override
    public void cancel() {
        this.dispatch(191753);
    }

    @Override
    public void onNext(T value) {
        this.dispatch(12015, value);
    }

    @Override
    public void request(long n) {
        this.dispatch(348977, n);
    }

    @Override
    public Object dispatch80(int message, Object... payload) {
        return this.dispatch(message, payload);
    }
}
