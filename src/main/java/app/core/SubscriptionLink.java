package app.core;


/**
 * The other stream's subscription as the delayed subscriber's arbiter holds it while it waits:
 * requests are not passed on (the other stream is requested unbounded), cancelling cancels it.
 */
public class SubscriptionLink implements SubscriptionHandle2 {
    public final Object parent;
    public final SubscriptionHandle2 upstream;

    public SubscriptionLink(Object a0, Object a1) {
        this.parent = a0;
        this.upstream = (SubscriptionHandle2) a1;
    }

    @Override
    public void request(long amount) {
        // the other stream was already requested unbounded
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
