/*
 * Produces a Boolean stream from two sources compared through a ThrowingBiFunction3. Each
 * subscription builds one ZipCompareSubscriber sized by bufferSize. The first source feeds that
 * subscriber's bufferA and the second feeds its bufferB.
 */
package app.core;

public final class SequenceEqualObservable<T>
        extends Observable4<Boolean> {
    public final Source5<? extends T> first;
    public final Source5<? extends T> second;
    public final int bufferSize;
    public final ThrowingBiFunction3<? super T, ? super T> comparator;

    public SequenceEqualObservable(Source5<? extends T> first, Source5<? extends T> second, ThrowingBiFunction3<? super T, ? super T> comparator, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparator = comparator;
        this.bufferSize = bufferSize;
    }

    public Object dispatch(int n, Object ... p) {
        int op = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 190:
                Observer3 observer = (Observer3) p[0];
                ZipCompareSubscriber zipCompareSubscriber = new ZipCompareSubscriber<>(observer, this.bufferSize, this.comparator);
                // onSubscribe comes first, so the observer already holds its subscriber before any
                // item from either source can reach it. The sources are then subscribed in order,
                // first then second.
                observer.onSubscribe(zipCompareSubscriber);
                Source5<? extends T> firstSource = this.first;
                Source5<? extends T> secondSource = this.second;
                firstSource.subscribe(zipCompareSubscriber.bufferA);
                secondSource.subscribe(zipCompareSubscriber.bufferB);
                return null;
        }
        // Unmatched codes go, already reduced, to the parent's dispatch2.
        return super.dispatch2(op, p);
    }

    @Override
    public void subscribeActual(Observer3<? super Boolean> observer) {
        this.dispatch(296920, observer);
    }

    @Override
    public Object dispatch2(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
