/*
 * Operator that reduces the items of its upstream source with a binary combiner, by subscribing a
 * ReduceSubscriber2 that wraps each downstream subscriber. subscribeActual goes through
 * dispatchSubscribe with a fixed seed, and remainders without a local case fall through to the
 * parent's dispatch.
 */
package app.core;

public final class CombiningSource<T> extends BaseOperator<T, T> {
    public final ThrowingBiFunction2<T, T, T> combiner;

    public CombiningSource(Observable2<T> source, ThrowingBiFunction2<T, T, T> combiner) {
        super(source);
        this.combiner = combiner;
    }

    private Object dispatchSubscribe(int seed, Object... j) {
        int key = seed % (0x7c9f1820 ^ KeyProvider.nextInt());
        switch (key) {
            // Subscribe to the source with a ReduceSubscriber2
            case 190:
                Subscriber3<? super T> subscriber = (Subscriber3) j[0];
                ((Source5<T>) this.source).subscribe(new ReduceSubscriber2<>(subscriber, this.combiner));
                return null;
            default:
                // Passes the already reduced key, not the raw seed, on to the parent.
                return super.dispatch(key, j);
        }
    }

    @Override
    public void subscribeActual(Subscriber3<? super T> subscriber) {
        dispatchSubscribe( 494740, subscriber);
    }

    @Override
    public Object dispatch( int i, Object... j) {
        return dispatchSubscribe( i, j);
    }
}
