/*
 * Resubscribes to a source after each error for as long as a predicate over the retry number and
 * the error allows. Items and completion pass straight downstream. The AtomicInteger value counts
 * pending resubscribe requests, so only one thread runs the subscribe loop. The shared arbiter
 * holds the current upstream and is checked for cancellation before each new subscription.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryPredicateSubscriber<T> extends AtomicInteger implements Subscriber2<T> {
    public final Subscriber2<? super T> downstream;
    public final DisposableRef arbiter;
    public final Publisher<? extends T> source;
    public final ThrowingBiFunction3<? super Integer, ? super Throwable> retryPredicate;
    /**
     * Number of errors seen so far, so the first error tests the predicate with 1.
     */
    public int retryCount;

    public RetryPredicateSubscriber(Subscriber2<? super T> actual, ThrowingBiFunction3<? super Integer, ? super Throwable> predicate, DisposableRef sa, Publisher<? extends T> source) {
        this.downstream = actual;
        this.arbiter = sa;
        this.source = source;
        this.retryPredicate = predicate;
    }
    
    private Object dispatchRetry(int first, Object... rest) {
        switch (first % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Only the call that moves the counter from zero runs the loop; other calls just
                // add to it. After each subscribe, addAndGet(-i) removes the requests handled. A
                // nonzero result, for example 1 when another resubscribe arrived meanwhile,
                // repeats the loop.
                if (getAndIncrement() == 0) {
                    int i = 1;
                    do {
                        if (this.arbiter.isCancelled2()) {
                            break;
                        }
                        this.source.subscribe(this);
                        i = addAndGet(-i);
                    } while (i != 0);
                }
                break;
            case 5281: {
                Throwable e = (Throwable) rest[0];
                boolean b;
                try {
                    ThrowingBiFunction3<? super Integer, ? super Throwable> predicate = this.retryPredicate;
                    int i2 = this.retryCount;
                    // adds one to the retry count
                    int i3 = 1;
                    // Carry-based addition: with retryCount 2, i4 is 2^1 = 3 and the carry
                    // (2&1)<<1 is 0, so the loop ends with 3.
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                    this.retryCount = i2;
                    b = predicate.test(i2, e);
                }
                catch (Throwable ex) {
                    TaggedPair.logError(ex);
                    this.downstream.onError3(new CompositeException(e, ex));
                    break;
                }
                if (!b) {
                    this.downstream.onError3(e);
                    break;
                }
                resubscribe();
                break;
            }
            case 5307:
                this.downstream.onComplete();
                break;
            case 5421:
                final T t = (T) rest[0];
                this.downstream.onNext(t);
                break;
            case 5831:
                final Drainable d = (Drainable) rest[0];
                // Each new upstream replaces the previous one in the arbiter, so cancelling the
                // arbiter reaches the latest subscription.
                DisposableHelper.replace(this.arbiter, d);
                break;
            default:
                return null;
        }
        return null;
    }
    
    @Override
    public void onError3(final Throwable error) {
        this.dispatchRetry(44845, error);
    }
    
    @Override
    public void onComplete() {
        this.dispatchRetry(374571);
    }
    
    public void resubscribe() {
        this.dispatchRetry(415423);
    }
    
    @Override
    public void onNext(final T item) {
        this.dispatchRetry(612069, item);
    }
    
    @Override
    public void onSubscribe(final Drainable d) {
        this.dispatchRetry(38801, d);
    }
    
    @Override
    public Object dispatch(final int first, final Object... rest) {
        return this.dispatchRetry(first, rest);
    }
}
