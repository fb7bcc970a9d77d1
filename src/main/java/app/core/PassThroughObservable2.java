/*
 * Re-emits its source unchanged: subscribing wraps the downstream Observer3 in a ResultSubscriber3
 * and subscribes that wrapper to the source.
 */
package app.core;

public final class PassThroughObservable2<T> extends SourceOperator<T, T> {
    public PassThroughObservable2(Source5<T> source) {
        super(source);
    }

    private Object dispatch74(int n, Object... p) {
        // Codes that miss the subscription case are passed, already reduced, to the parent's
        // dispatch80.
        int op = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 190:
                Observer3 observer = (Observer3) p[0];
                this.source.subscribe(new ResultSubscriber3<>(observer));
                return null;
            default:
                return super.dispatch80(op, p);
        }
    }

    @Override
    public Object dispatch80(int n, Object... objectArray) {
        return this.dispatch74(n, objectArray);
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        this.dispatch74(303514, observer);
    }
}
