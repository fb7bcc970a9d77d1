/*
 * Inner subscriber for a SubscriberArbiter parent, keeping its own subscription in the
 * AtomicReference it extends. Each callback sends a fixed id to handle. The subscribe case stores
 * the handle and requests without limit. The completion case marks the parent done; the item case
 * does so too and cancels this subscription. The error case cancels the parent's subscription and
 * reports through ButtonClickListener.notifyError with the parent's downstream and error holder.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber7 extends AtomicReference<SubscriptionHandle2> implements Observer3<Object> {

    public final SubscriberArbiter parent;

    public ResultSubscriber7(SubscriberArbiter parent) {
        this.parent = parent;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.seed())) {
            case 5281:
                {
                    Throwable e = (Throwable) args[0];
                    // The parent's subscription is cancelled before the error is passed on.
                    SubscriptionHelper.cancel(parent.subscription);
                    ButtonClickListener.notifyError(parent.downstream, e, parent, parent.errors);
                    break;
                }
            case 5295:
                {
                    SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                    // request runs only when setOnce returns true; Long.MAX_VALUE asks for items
                    // without a bound.
                    if (SubscriptionHelper.setOnce(this, s)) {
                        s.request(Long.MAX_VALUE);
                    }
                    break;
                }
            case 5307:
                parent.done = true;
                break;
            case 5421:
                {
                    Object t = args[0];
                    // get() returns the handle saved by the subscribe case, so this case needs a
                    // subscription to have been stored first.
                    parent.done = true;
                    get().cancel();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        handle(592161, s);
    }

    @Override
    public void onNext2(Object t) {
        handle(585693, t);
    }

    @Override
    public void onError2(Throwable e) {
        handle(618523, e);
    }

    @Override
    public void onComplete2() {
        handle(585579);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
