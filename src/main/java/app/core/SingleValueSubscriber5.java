/*
 * Subscribes upstream, keeps only the most recent item, and at completion passes that item to the
 * SingleItemQueue parent through offer2, or completes downstream if no item arrived. Subscription
 * is guarded by SubscriptionHelper.setOnce. On success the handle is stored, this object is
 * announced downstream, and Long.MAX_VALUE items are requested so that upstream sends everything.
 * An error clears the held item before it is forwarded. Cancellation cancels the parent first and
 * then upstream. Every public callback goes through dispatch with a selector that is mixed at run
 * time.
 */
package app.core;

public final class SingleValueSubscriber5<T>
        extends SingleItemQueue<T>
        implements Observer3<T> {

    /**
     * Assigned only after setOnce accepts the handle; cancel later calls cancel on it.
     */
    public SubscriptionHandle2 upstream;

    public SingleValueSubscriber5(Observer3<? super T> subscriber) {
        super(subscriber);
    }


    public Object dispatch(int fid, Object... args) {
        int id = fid % (0X7C9F1820 ^ RandomSeeds.nextInt3());
        switch (id) {
            case 5421:
                // Each new item overwrites the last, so items 1, 2, 3 leave only 3 to be passed on
                // at completion.
                item = (T) args[0];
                break;
            case 5281:
                Throwable throwable = (Throwable) args[0];
                // The held item is dropped so that an item seen before the error is not passed on
                // afterwards.
                item = null;
                downstream.onError2(throwable);
                break;
            case 5295:
                SubscriptionHandle2 handle = (SubscriptionHandle2) args[0];
                if (SubscriptionHelper.setOnce(upstream, handle)) {
                    this.upstream = handle;
                    downstream.onSubscribe(this);
                    // Requests an unbounded number of items, because only the final one matters.
                    handle.request(Long.MAX_VALUE);
                }
                break;
            case 5307:
                T ve = item;
                if (ve != null) {
                    offer2(ve);
                } else {
                    downstream.onComplete2();
                }
                break;
            case 527:
                // The parent's cancel runs before upstream is cancelled.
                super.cancel();
                upstream.cancel();
                break;
            default:
                // Unmatched ids go to the parent's dispatch80.
                return super.dispatch80(id, args);
        }
        return null;
    }


    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatch(572379, s);
    }

    @Override
    public void onNext2(T t) {
        dispatch(328527, t);
    }

    @Override
    public void onError2(Throwable t) {
        dispatch(572365, t);
    }

    @Override
    public void onComplete2() {
        dispatch(203127);
    }

    @Override
    public void cancel() {
        dispatch(646739);
    }



    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatch(i, args);
    }
}
