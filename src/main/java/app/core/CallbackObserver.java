/*
 * Observes a source of Object values: once subscribed it requests everything, and the first item
 * it sees is treated as completion. Its own subscription sits in the inherited AtomicReference,
 * while error and completion cancel the subscription held by the shared parent and hand off to the
 * parent's downstream, the parent itself and its error holder.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference<Subscription> implements Observer3<Object> {
    public final SubscriberSubscription parent;

    public CallbackObserver(SubscriberSubscription parent){
        this.parent=parent;
    }

    @Override
    public void onSubscribe(Subscription p) {
        // setOnce guards the reference, so only the first subscription triggers the unbounded
        // request.
        if (SubscriptionHelper.setOnce(this, p)) {
            p.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext2(Object t) {
        // Only the observer's own subscription is cancelled here; onComplete2 then cancels the
        // parent's.
        SubscriptionHelper.cancel(this);
        onComplete2();
    }

    @Override
    public void onError2(Throwable ex) {
        SubscriptionHelper.cancel(parent.subscription);
        ButtonClickListener.notifyError(parent.downstream, ex, parent, parent.errors);
    }

    @Override
    public void onComplete2() {
        SubscriptionHelper.cancel(parent.subscription);
        UuidConverter.runOnce(parent.downstream, parent, parent.errors);
    }
}
