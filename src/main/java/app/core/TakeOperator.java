/*
 * Wraps an upstream Source5, and on subscription subscribes that source with a BufferSubscriber
 * built from the downstream observer and limit.
 */
package app.core;

public final class TakeOperator<T> extends SourceOperator<T, T> {
    /**
     * The limit.
     */
    public final int limit;

    public TakeOperator(Source5<T> source, int limit) {
        super(source);
        this.limit = limit;
    }

    /**
     * Case 190 performs the subscription; any other selector falls through to SourceOperator's
     * dispatch instead of returning null.
     */
    private Object dispatchSubscribe(int selector, Object... p) {
        int id = selector % (0x7c9f1820 ^ RandomSeeds.value());
        switch (id) {
            case 190:
                Observer3<? super T> observer = (Observer3<? super T>) p[0];
                source.subscribe(new BufferSubscriber<T>(observer, limit));
                return null;
        }
        return super.dispatch(id, p);

    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        dispatchSubscribe(250762, s);
    }

    @Override
    public Object dispatch(int __p1, Object... __p2) {
        return dispatchSubscribe(__p1, __p2);
    }
}
