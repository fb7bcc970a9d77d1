/*
 * Operator that subscribes a downstream observer through a SafeObserver6 built from that observer
 * and the second source held in other.
 */
package app.core;

public final class ConcatSource2<T> extends SourceOperator<T, T> {
    public final Source5<? extends T> other;

    public ConcatSource2(Source5<T> source, Source5<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        dispatchTask(514522, t);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchTask(i, objArr);
    }

    private Object dispatchTask(int i, Object... objArr) {
        int i2 = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 190:
                Observer3<? super T> observer = (Observer3) objArr[0];
                SafeObserver6 safeObserver6 = new SafeObserver6(observer, this.other);
                // The observer gets the wrapper's resources before upstream subscription starts,
                // so it holds them before any event can arrive.
                observer.onSubscribe(safeObserver6.resources);
                this.source.subscribe(safeObserver6);
                return null;
            default:
                // Unmatched selectors go to the parent with the already reduced value.
                return super.dispatch(i2, objArr);
        }
    }
}
