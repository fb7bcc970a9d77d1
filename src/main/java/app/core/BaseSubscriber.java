/*
 * Base observer holding one upstream SubscriptionHandle2. onSubscribe and cancelSubscription both
 * send a selector code through handle. One case stores a handle that passes validation and
 * requests unbounded demand from it. The other swaps in the cancelled marker and then cancels the
 * previous handle.
 */
package app.core;

public abstract class BaseSubscriber<T> implements Observer3<T> {
    public SubscriptionHandle2 subscription;

    /**
     * The case is chosen by the remainder of i modulo 0x7c9f1820 ^ RandomSeeds.nextInt3(). Any
     * other remainder leaves subscription untouched and returns null.
     */
    private Object handle(int i, Object... args) {
        SubscriptionHandle2 upstream;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                upstream = this.subscription;
                // The marker is stored before cancel() runs, so any read of subscription during or
                // after cancellation sees it rather than the old handle.
                this.subscription = SubscriptionHelper.CANCELLED;
                upstream.cancel();
                return null;
            case 5295:
                upstream = (SubscriptionHandle2) args[0];
                // The handle is stored and given Long.MAX_VALUE demand only when
                // SubscriptionHelper.validate accepts the current value and the new one.
                if (SubscriptionHelper.validate(this.subscription, upstream)) {
                    this.subscription = upstream;
                    upstream = this.subscription;
                    if (upstream != null) {
                        upstream.request(Long.MAX_VALUE);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.Observer3

    public final void onSubscribe(SubscriptionHandle2 subscriptionHandle) {
        handle(71235, subscriptionHandle);
    }

    public final void cancelSubscription() {
        handle(204415, new Object[0]);
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return handle(i, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return handle(id, args);
    }
}
