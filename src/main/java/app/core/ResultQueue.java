package app.core;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives a source's signals as Result2 values for a blocking iterator: keeps the one the
 * waiting iterator asked for (state 1 = waiting), and always the terminal one.
 */
public class ResultQueue<T> implements Observer3<Result2<T>> {
    public final BlockingQueue<Result2<T>> results = new ArrayBlockingQueue<>(1);
    public final AtomicInteger state = new AtomicInteger();
    public final AtomicReference<SubscriptionHandle2> upstream = new AtomicReference<>();

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (upstream.compareAndSet(null, s)) {
            s.request(Long.MAX_VALUE);
        } else {
            s.cancel();
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        onSubscribe((SubscriptionHandle2) s);
    }

    @Override
    public void onNext(Result2<T> n) {
        if (state.getAndSet(0) == 1 || !n.hasValue()) {
            Result2<T> toOffer = n;
            while (!results.offer(toOffer)) {
                Result2<T> waiting = results.poll();
                // a terminal signal already queued is kept over a value
                if (waiting != null && !waiting.hasValue()) {
                    toOffer = waiting;
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorReportingObserver.reportError(e);
    }

    @Override
    public void onComplete() {
    }

    public boolean cancel() {
        SubscriptionHandle2 s = upstream.getAndSet(null);
        if (s != null) {
            s.cancel();
            return true;
        }
        return false;
    }
}
