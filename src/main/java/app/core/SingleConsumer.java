/*
 * An observer that relays a single result downstream and, on completion, subscribes to a second
 * source. It extends AtomicReference to hold the current Drainable, which onSubscribe replaces and
 * drain disposes. onComplete reads the held Drainable and, unless it is DisposableHelper.DONE,
 * clears it with compareAndSet. It then subscribes source with a SuccessObserver2 that shares
 * downstream and this.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleConsumer<T> extends AtomicReference<Drainable> implements ResultObserver4<T>, Drainable {
    private Object dispatch(int signalId, Object... inputArgs) {
        switch (signalId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5307: {
                Drainable originalCancellable = this.get();
                if (originalCancellable != DisposableHelper.DONE) {
                    {

                        Drainable workingObject = originalCancellable;
                        // compareAndSet to null lets only one caller win if completion races with
                        // a replacement; if the reference has changed, the second source is not
                        // subscribed.
                        if (this.compareAndSet(workingObject, null)) {
                            {

                                Subscribable2<? extends T> firstSource = this.source;
                                firstSource.subscribe(new SuccessObserver2<T>(this.downstream, this));
                            }
                        }
                    }
                }
            }
            return null;
            case 3618: {
                T processedValue = (T) inputArgs[0];
                // Success and error are passed straight through without touching the held
                // Drainable.
                this.downstream.onSuccess(processedValue);
            }
            return null;
            case 5281: {
                Throwable throwableException = (Throwable) inputArgs[0];
                this.downstream.onError(throwableException);
            }
            return null;
            case 6409:
                // isCancelled2 unboxes this Boolean result.
                return DisposableHelper.isDisposed(this.get());
            case 5831:
                // downstream.onSubscribe is called only when replace reports success.
                if (DisposableHelper.replace(this, (Drainable) inputArgs[0])) {
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 5415:
                DisposableHelper.dispose(this);
                return null;
        }
        return null;
    }

    public final ResultObserver4<? super T> downstream;
    public final Subscribable2<? extends T> source;

    public SingleConsumer(ResultObserver4<? super T> downstream, Subscribable2<? extends T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void onSuccess(T value) {
        this.dispatch(300348, value);
    }

    @Override
    public void onError(Throwable e) {
        this.dispatch(499831, e);
    }

    @Override
    public void onComplete() {
        this.dispatch(203127);
    }

    @Override
    public void drain() {
        this.dispatch(315333);
    }

    @Override
    public void onSubscribe(Drainable d) {
        this.dispatch(328937, d);
    }


    @Override
    public boolean isCancelled2() {
        return (Boolean) this.dispatch(467989);
    }

    @Override
    public Object dispatch80(int signalId, Object... inputArgs) {
        return this.dispatch(signalId, inputArgs);
    }
}
