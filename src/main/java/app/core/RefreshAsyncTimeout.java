package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** A stream of the one value a future gives (waiting at most the timeout when a unit is given). */
public class RefreshAsyncTimeout<T> extends Observable4<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public RefreshAsyncTimeout(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        final AtomicBoolean cancelled = new AtomicBoolean();
        observer.onSubscribe(new SubscriptionHandle2() {
            @Override
            public void request(long amount) {
            }

            @Override
            public void cancel() {
                cancelled.set(true);
            }
        });
        if (cancelled.get()) {
            return;
        }
        T value;
        try {
            value = unit != null ? future.get(timeout, unit) : future.get();
        } catch (Throwable error) {
            TaggedPair.throwIfFatal(error);
            if (!cancelled.get()) {
                observer.onError(error);
            }
            return;
        }
        if (cancelled.get()) {
            return;
        }
        if (value == null) {
            observer.onError(new NullPointerException());
        } else {
            observer.onNext(value);
            observer.onComplete();
        }
    }
}
