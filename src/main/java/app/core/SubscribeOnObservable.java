/*
 * Subscribe operator that gives the observer a SubscriptionArbiter before any upstream work. It
 * then passes the observer, the Cancellable scheduler, the arbiter and the upstream source to a
 * SerialDrainSubscriber and calls drainPending on it.
 */
package app.core;

public final class SubscribeOnObservable<T> extends SourceOperator<T, T> {

    public final Cancellable scheduler;

    public SubscribeOnObservable(Source5<T> source, Cancellable cancellable) {
        super(source);
        this.scheduler = cancellable;
    }

    // Unknown selectors fall through to the parent operator.
    private Object dispatchSubscribe(int selector, Object... args) {
        int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 190:
                Observer3 observer3 = (Observer3) args[0];
                SubscriptionArbiter subscriptionArbiter = new SubscriptionArbiter();
                // onSubscribe comes first so the observer holds the arbiter before drainPending
                // starts any upstream work.
                observer3.onSubscribe(subscriptionArbiter);
                new SerialDrainSubscriber(observer3, this.scheduler, subscriptionArbiter, this.source).drainPending();
                return null;
            default:
                // The parent receives the reduced key, not the original selector.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        dispatchSubscribe(428800, observer);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchSubscribe(selector, args);
    }
}
