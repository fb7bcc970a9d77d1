/*
 * An observable that shares one source and connects it once enough observers have arrived. Each
 * onNext call subscribes the observer to the source and raises an atomic counter. The call that
 * brings the count to requiredCount also calls subscribeSource with onSuccessCount.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnNextCounter<T> extends Observable4<T> {
    public final AbstractObservable<? extends T> source;
    public final int requiredCount;
    public final Handler6<? super Disposable> onSuccessCount;
    /**
     * Safe to raise from many threads. The == test runs the connect step only on the call that
     * reaches requiredCount, and never when requiredCount is zero or less.
     */
    public final AtomicInteger successCount;

    public OnNextCounter(AbstractObservable<? extends T> source,
                            int requiredCount,
                            Handler6<? super Disposable> onSuccessCount) {
        this.source = source;
        this.requiredCount = requiredCount;
        this.onSuccessCount = onSuccessCount;
        this.successCount = new AtomicInteger();
    }

    @Override
    public void onNext(Observer3<? super T> observer) {
        this.handleNext(296920, observer);
    }

    @Override
    public Object dispatch(int selector, Object ... input) {
        return this.handleNext(selector, input);
    }

    private Object handleNext(int selector, Object ... input) {
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 190: {
                Observer3 observer = (Observer3) input[0];
                this.source.subscribe(observer);
                // Subscribes the source once the required number of observers has arrived.
                if (this.successCount.incrementAndGet() == this.requiredCount) {
                    this.source.subscribeSource((Handler6) this.onSuccessCount);
                }
                return null;
            }
            default:
                // Remainders with no case go to the superclass with the reduced value.
                return super.dispatch(reduced, input);
        }
    }
}
