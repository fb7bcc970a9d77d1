/*
 * Wraps each incoming observer in a ScalarSubscriber paired with the value fixed at construction,
 * and subscribes that wrapper to the upstream source. subscribeActual and dispatch reach this
 * through dispatchSubscribe, and codes whose remainder misses its one case go to SourceOperator's
 * dispatch.
 */
package app.core;

public final class SingleValueObservable<T> extends SourceOperator<T, T> {
    public final T value;

    private Object dispatchSubscribe(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (i2 != 190) {
            return super.dispatch(i2, objArr);
        }
        Observer3<? super T> observer3 = (Observer3) objArr[0];
        this.source.subscribe(new ScalarSubscriber<>(observer3, this.value));
        return null;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer3) {
        dispatchSubscribe(6784, observer3);
    }

    @Override // app.core.SourceOperator
    public Object dispatch(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }

    public SingleValueObservable(Source5<T> source, T t) {
        super(source);
        this.value = t;
    }
}
