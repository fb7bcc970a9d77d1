/*
 * Resubscribes to source after each error the predicate accepts, up to the given count, and
 * forwards items and completion straight downstream. The AtomicInteger it extends counts pending
 * resubscribe requests, so subscribeNext runs only one loop at a time. invoke maps int codes to
 * the callbacks.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetrySubscriber<T> extends AtomicInteger implements Subscriber2<T> {

    public final Subscriber2<? super T>      downstream;
    public final DisposableRef upstream;
    public final Publisher<? extends T>      source;
    public final Predicate<? super Throwable> predicate;
    /**
     * Retries left; Long.MAX_VALUE means unbounded and is never decremented.
     */
    public long remaining;

    public RetrySubscriber(Subscriber2<? super T> actual, long count, Predicate<? super Throwable> predicate,
                    DisposableRef upstream, Publisher<? extends T> source) {
        this.downstream = actual;
        this.upstream = upstream;
        this.source = source;
        this.predicate = predicate;
        this.remaining = count;
    }

    @Override
    public void onSubscribe(Drainable s) {
        DisposableHelper.setOnce(this.upstream, s);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError3(Throwable t) {
        long r = remaining;
        if (r != Long.MAX_VALUE) {
            remaining = r - 1;
        }
        // The check uses the value before the decrement. With count 2, the first error sees 2 and
        // retries, the second sees 1 and retries, and the third sees 0 and goes downstream, so
        // count is the number of retries.
        if (r == 0) {
            downstream.onError3(t);
        } else {
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                TaggedPair.report(e);
                downstream.onError3(new CompositeException(t, e));
                return;
            }
            if (!b) {
                downstream.onError3(t);
            } else {
                subscribeNext();
            }
        }
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    public void subscribeNext() {
        // Only the call that moves the counter from zero runs the loop. A call that arrives while
        // source.subscribe is still running, such as a synchronous error, just increments the
        // counter, and the loop then subscribes again.
        if (getAndIncrement() == 0) {
            int missed = 1;
            for (;;) {
                if (upstream.isCancelled2()) {
                    return;
                }
                source.subscribe(this);
                // Subtracts the requests already served. A nonzero result means more requests
                // arrived during the subscribe, so the loop repeats.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    // Routes a dispatch code to the matching callback.
    @SuppressWarnings("unchecked")
    public Object invoke(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 1:
                subscribeNext();
                break;
            case 5281:
                onError3((Throwable) args[0]);
                break;
            case 5307:
                onComplete();
                break;
            case 5421:
                onNext((T) args[0]);
                break;
            case 5831:
                onSubscribe((Drainable) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
