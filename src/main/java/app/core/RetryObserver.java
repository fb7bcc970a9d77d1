/*
 * Relays values from a source to a downstream observer. On error, it asks a predicate, given the
 * running retry count, whether to subscribe to the source again. Each new upstream subscription
 * goes to the SubscriptionSwitch, and each delivered value is reported to it as produced, so it
 * can carry outstanding demand over to the next subscription. The inherited integer counts pending
 * resubscribe requests, so only one thread subscribes at a time. Callbacks forward to a dispatcher
 * whose branch is the code modulo a run-time divisor.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryObserver<T> extends AtomicInteger implements Observer3<T> {
    public final Observer3<? super T> downstream;
    public final SubscriptionSwitch arbiter;
    public final Source5<? extends T> source;
    public final ThrowingBiFunction3<? super Integer, ? super Throwable> predicate;
    /**
     * Incremented before each predicate call, so the first failure is tested with 1.
     */
    public int retries;

    public RetryObserver(Observer3<? super T> actual, ThrowingBiFunction3<? super Integer, ? super Throwable> predicate,
                         SubscriptionSwitch arbiter, Source5<? extends T> source) {
        this.downstream = actual;
        this.arbiter = arbiter;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchRetry(262461, s);
    }

    @Override
    public void onComplete2() {
        dispatchRetry(644925);
    }

    @Override
    public void onNext2(T t) {
        dispatchRetry(579099, t);
    }

    @Override
    public void onError2(Throwable t) {
        dispatchRetry(18469, t);
    }

    @Override
    public Object dispatch80(int code, Object... args) {
        return dispatchRetry(code, args);
    }

    private Object dispatchRetry(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable t = (Throwable) args[0];
                boolean retry;
                try {
                    retry = predicate.test(++retries, t);
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    downstream.onError2(new CompositeException(t, e));
                    break;
                }
                if (!retry) {
                    downstream.onError2(t);
                    break;
                }
                resubscribe();
                break;
            }
            case 5307:
                downstream.onComplete2();
                break;
            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                arbiter.setSubscription(s);
                break;
            }
            case 5421: {
                Object o = (Object) args[0];
                T t2 = (T) o;
                downstream.onNext2(t2);
                arbiter.produced(1L);
                break;
            }
            case 1:
                // Only the caller that moves the counter from 0 runs the loop; other callers just
                // add to it. If a resubscribe arrives while source.subscribe runs, the counter
                // goes from 1 to 2, subtracting 1 leaves 1, and the loop subscribes again.
                if (getAndIncrement() == 0) {
                    int missed = 1;
                    do {
                        // The loop stops without subscribing once the switch is cancelled.
                        if (arbiter.cancelled) {
                            break;
                        }

                        source.subscribe(this);

                        missed = addAndGet(-missed);
                    } while (missed != 0);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public void resubscribe() {
        dispatchRetry(428611);
    }
}
