/*
 * Base for operators that take items of type T from an upstream and pass one result of type R
 * downstream through SingleItemQueue. It subscribes at most once with an unbounded request and
 * clears the held item on error. On completion it emits the held item if done is set, and
 * otherwise completes empty. Cancelling stops both this queue and the upstream.
 */
package app.core;

public abstract class SubscriberOperator2<T, R> extends SingleItemQueue<R> implements Observer3<T> {
    /**
     * When true at completion, the held item is emitted through complete instead of a plain
     * completion.
     */
    public boolean done;
    public SubscriptionHandle2 upstream;

    public SubscriberOperator2(Observer3<? super R> downstream) {
        super(downstream);
    }

    @Override
    public void cancel() {
        super.cancel();
        this.upstream.cancel();
    }

    @Override
    public void onError2(Throwable t) {
        // The item is dropped before the error is forwarded, so no value follows the error.
        this.item = null;
        this.downstream.onError2(t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        // setOnce receives the current upstream field; only when it accepts is the field assigned
        // and the downstream told.
        if (SubscriptionHelper.setOnce(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Long.MAX_VALUE requests every item, so the upstream is never throttled here.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onComplete2() {
        if (this.done) {
            complete(this.item);
        } else {
            this.downstream.onComplete2();
        }
    }

    private Object dispatchOperator(int key, Object... args) {
        int reducedKey = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reducedKey) {
            case 527:
                super.cancel();
                this.upstream.cancel();
                return null;
            case 5281:
                this.item = null;
                this.downstream.onError2((Throwable) args[0]);
                return null;
            case 5295:
                {
                    SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                    if (SubscriptionHelper.setOnce(this.upstream, s)) {
                        this.upstream = s;
                        this.downstream.onSubscribe(this);
                        s.request(Long.MAX_VALUE);
                    }
                    return null;
                }
            case 5307:
                if (this.done) {
                    complete(this.item);
                } else {
                    this.downstream.onComplete2();
                }
                return null;
            default:
                // Unmatched keys go to the superclass already reduced, not as the original key.
                return super.dispatch(reducedKey, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchOperator(key, args);
    }
}
