/*
 * Collects every item an upstream source emits into the collection given at construction, and on
 * completion passes that collection downstream as a single result. Each public callback forwards
 * to dispatchLocal with a key, and the remainder of that key selects a case; keys that match no
 * case go to the superclass dispatch. onSubscribe must run first, because it stores the
 * subscription in upstream and requests an unbounded number of items, and the other cases use
 * upstream and item.
 */
package app.core;

import java.util.Collection;

public final class CollectSubscriber2<T, U extends Collection<? super T>> extends
        SingleItemQueue<U> implements Observer3<T>, SubscriptionHandle2 {

    private Object dispatchLocal(int D, Object... os) {
        int key = D % (2090801184 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 527:
                // This queue's own state is cancelled first, then the upstream subscription.
                super.cancel();
                upstream.cancel();
                break;
            case 5295:
                SubscriptionHandle2 s = (SubscriptionHandle2) os[0];
                // A subscription is stored only when SubscriptionHelper.validate accepts it
                // against the current upstream, and downstream receives this handle before any
                // item is requested.
                if (SubscriptionHelper.validate(upstream, s)) {
                    upstream = s;

                    downstream.onSubscribe(this);

                    // The request is unbounded because every item goes into one collection and
                    // nothing is emitted per item.
                    s.request(Long.MAX_VALUE);
                }
                break;
            case 5421:
                Object t = (Object) os[0];
                ((Collection) item).add(t);
                break;
            case 5281:
                Throwable e = (Throwable) os[0];
                // Clearing item means the partial collection is never handed downstream after an
                // error.
                item = null;
                downstream.onError2(e);
                break;
            case 5307:
                complete(item);
                break;
            default:
                return super.dispatch(key, os);
        }
        return null;
    }

    @Override
    public void cancel() {
        dispatchLocal(303851, new Object[]{});
    }

    @Override
    public void onError2(java.lang.Throwable e) {
        dispatchLocal(394327, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchLocal(11889, s);
    }

    @Override
    public void onComplete2() {
        dispatchLocal(578985, new Object[]{});
    }

    @Override
    public void onNext(T t) {
        dispatchLocal(368091, t);
    }

    @Override
    public Object dispatch(int dY, Object... args) {
        return dispatchLocal(dY, args);
    }

    public SubscriptionHandle2 upstream;

    public CollectSubscriber2(Observer3<? super U> actual, U collection) {
        super(actual);
        this.item = collection;
    }

}
