/*
 * An Observable4 that wraps a subscribing observer in a ResultSubscriber and passes that wrapper
 * to the stored SubscriptionListener's onSubscribe. Calls go through a code-based dispatcher,
 * which defers unmatched codes to the superclass dispatch.
 */
package app.core;

public final class ProducerObservable<T> extends Observable4<T> {
    public final SubscriptionListener source;

    private Object dispatchSubscribe(int i, Object... args) {
        // The case is taken from the code's remainder modulo a value mixed from
        // RandomSeeds.nextInt3(), so the branch a code reaches depends on that seed. Unmatched
        // remainders go to the superclass.
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 190:
                ResultSubscriber resultSubscriber = new ResultSubscriber((Observer3) args[0]);
                this.source.onSubscribe(resultSubscriber);
                return null;
            default:
                return super.dispatch(i2, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        dispatchSubscribe(422206, observer);
    }

    public ProducerObservable(SubscriptionListener subscriptionListener) {
        this.source = subscriptionListener;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSubscribe(i, args);
    }
}
