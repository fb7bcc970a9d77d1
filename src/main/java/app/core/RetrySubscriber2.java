/*
 * Observer that resubscribes to source after an error while retries remain and predicate accepts
 * the error; otherwise the error reaches downstream. The inherited AtomicInteger counts pending
 * resubscriptions, so only one caller at a time runs the subscribe loop. The shared arbiter takes
 * each new subscription and the count of items delivered, so state carries over across
 * resubscriptions. Each callback passes a fixed code into handle.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetrySubscriber2<T> extends AtomicInteger implements Observer3<T> {
    public final Observer3<? super T> downstream;

    public final SubscriptionArbiter arbiter;

    public final Source5<? extends T> source;

    public final Predicate<? super Throwable> predicate;

    /**
     * Retries still allowed; Long.MAX_VALUE is never decremented and so means no limit.
     */
    public long remaining;

    public RetrySubscriber2(Observer3<? super T> downstream, long remaining, Predicate<? super Throwable> predicate, SubscriptionArbiter subscription, Source5<? extends T> source) {
        this.downstream = downstream;
        this.arbiter = subscription;
        this.source = source;
        this.predicate = predicate;
        this.remaining = remaining;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // subscribe again until no resubscription is pending or the arbiter is cancelled
                if (getAndIncrement() == 0) {
                    int missed = 1;
                    do {
                        if (arbiter.cancelled) {
                            break;
                        }
                        source.subscribe(this);
                        // Subtracting the handled count picks up calls made meanwhile, so each one
                        // causes another subscribe.
                        missed = addAndGet(-missed);
                    } while (missed != 0);
                }
                break;
            case 5281: {
                Throwable error = (Throwable) args[0];
                // left is read before the decrement, so remaining=2 allows two resubscriptions:
                // errors see 2, then 1, and the third sees 0 and goes downstream.
                long left = remaining;
                if (left != Long.MAX_VALUE) {
                    remaining = left - 1L;
                }
                if (left == 0L) {
                    downstream.onError2(error);
                    break;
                }
                boolean retry;
                try {
                    retry = predicate.test(error);
                } catch (Throwable ex) {
                    // A throwing predicate ends retries; downstream gets a CompositeException of
                    // both errors, after fatal ones are rethrown.
                    FatalErrors.throwIfFatal(ex);
                    downstream.onError2(new CompositeException(error, ex));
                    break;
                }
                if (!retry) {
                    downstream.onError2(error);
                    break;
                }
                resubscribe();
                break;
            }
            case 5295: {
                SubscriptionHandle2 handle = (SubscriptionHandle2) args[0];
                arbiter.setSubscription(handle);
                break;
            }
            case 5307:
                downstream.onComplete2();
                break;
            case 5421: {
                Object value = args[0];
                downstream.onNext2((T) value);
                // Each delivered item is reported to the arbiter after it reaches downstream.
                arbiter.produced(1L);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError2(Throwable throwable) {
        handle(367951, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 disposable) {
        handle(150363, disposable);
    }

    @Override
    public void onComplete2() {
        handle(407541);
    }

    @Override
    public void onNext2(T value) {
        handle(341715, value);
    }

    public void resubscribe() {
        handle(204415);
    }

    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }
}
