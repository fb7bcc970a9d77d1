/*
 * Merges each item from a main source with the latest value from a second source. That latest
 * value is kept in the AtomicReference this class extends, and items arriving before any value has
 * been stored are dropped. The subscriber methods all forward to one integer-keyed dispatch, which
 * releases the second source's subscription on error or completion and releases both when
 * disposed. Combined results, errors and completion go to the downstream subscriber.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class WithLatestFromObserver<T, U, R> extends AtomicReference<U> implements Subscriber2<T>, Drainable {

    public final Subscriber2<? super R> downstream;
    /**
     * Produces the downstream value from a main item and the latest other value; it may throw.
     */
    public final ThrowingBiFunction2<? super T, ? super U, ? extends R> combiner;
    /**
     * Subscription to the main source, set by the subscribe case and checked by the disposed
     * query.
     */
    public final AtomicReference<Drainable> mainDisposable = new AtomicReference<>();
    /**
     * Subscription to the second source, released when the main source ends or this observer is
     * disposed.
     */
    public final AtomicReference<Drainable> upstreamDisposable = new AtomicReference<>();

    public WithLatestFromObserver(Subscriber2<? super R> actual, ThrowingBiFunction2<? super T, ? super U, ? extends R> combiner) {
        this.downstream = actual;
        this.combiner = combiner;
    }

    public Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                // The second source's subscription is released before the error is forwarded, so
                // no further values are stored afterwards.
                Throwable t = (Throwable) args[0];
                DisposableHelper.dispose(this.upstreamDisposable);
                this.downstream.onError3(t);
                break;
            }
            case 5307:
                DisposableHelper.dispose(this.upstreamDisposable);
                this.downstream.onComplete();
                break;
            case 5415:
                // Releases both subscriptions; the stored latest value is left in place.
                DisposableHelper.dispose(this.mainDisposable);
                DisposableHelper.dispose(this.upstreamDisposable);
                break;
            case 5421: {
                Object t = args[0];
                // A null here means no value has been stored yet, so the item is skipped and
                // nothing reaches downstream.
                U u = get();
                if (u != null) {
                    R r;
                    try {
                        r = this.combiner.apply((T) t, u);
                    } catch (Throwable e) {
                        // A failing combiner is reported, this observer is drained, and the error
                        // is then sent downstream. The break skips onNext, so no result follows
                        // the error.
                        TaggedPair.report(e);
                        drain();
                        this.downstream.onError3(e);
                        break;
                    }
                    this.downstream.onNext(r);
                }
                break;
            }
            case 5831: {
                Drainable d = (Drainable) args[0];
                // Replaces any main subscription already held with the new one.
                DisposableHelper.replace(this.mainDisposable, d);
                break;
            }
            case 6409:
                // Answers the disposed query from the main subscription only.
                result = DisposableHelper.isDisposed(this.mainDisposable.get());
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onSubscribe(Drainable s) {
        dispatch(533351, s);
    }

    @Override
    public void onNext(T t) {
        dispatch(295557, t);
    }

    @Override
    public void onError3(Throwable t) {
        dispatch(565771, t);
    }

    @Override
    public void onComplete() {
        dispatch(440511);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(507553);
    }

    @Override
    public void drain() {
        dispatch(262581);
    }

    @Override
    public Object dispatch80(int m, Object... args) {
        return dispatch(m, args);
    }
}
