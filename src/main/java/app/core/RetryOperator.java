/*
 * Re-subscribes to its source through a RepeatSubscriber, with count bounding the total number of
 * subscriptions. subscribeActual forwards the observer to a code dispatcher, which reduces the
 * code modulo a value from RandomSeeds.nextInt3() and sends unmatched remainders to the
 * superclass.
 */
package app.core;

public final class RetryOperator<T> extends SourceOperator<T, T> {
    public final long count;

    public RetryOperator(Source5<T> source, long count) {
        super(source);
        this.count = count;
    }

    private Object subscribeWithRetry(int o, Object... objects) {
        int index = o % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 0xbe: {
                Observer3<? super T> observer = (Observer3<? super T>) objects[0];
                // The observer gets the arbiter through onSubscribe before drain starts the first
                // subscription.
                SubscriptionArbiter parent = new SubscriptionArbiter();
                observer.onSubscribe(parent);
                // The first subscription is not a repeat, so count 3 passes 2; Long.MAX_VALUE is
                // passed as is instead of being reduced.
                new RepeatSubscriber<>(observer, count == Long.MAX_VALUE ? Long.MAX_VALUE : count - 1, parent, source).drain();
                break;
            }
            default: {
                return super.invoke(index, objects);
            }
        }
        return null;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        subscribeWithRetry(296920, observer);
    }

    @Override
    public Object invoke(int o, Object... objects) {
        return subscribeWithRetry(o, objects);
    }

}
