/*
 * Subscribes to an upstream, maps each item to an inner Source5 and keeps only the latest inner
 * emitter in inner. Each onNext drains the current inner and advances requested as an item
 * counter. It then installs a new ItemEmitter by compare-and-set and subscribes it to the mapped
 * source. A mapper failure or a null mapped source is reported, cancels this subscriber and is
 * forwarded as onError. onComplete finishes the current emitter once and completes downstream
 * unless the inner is already disposed. Every public callback is routed through dispatch.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber11<T, U> extends AtomicLong implements Observer3<T>, SubscriptionHandle2 {

    public final Observer3<? super T> downstream;
    public final ThrowingFunction3<? super T, ? extends Source5<U>> mapper;

    public SubscriptionHandle2 upstream;

    /**
     * Raised by one for each accepted item, and the raised value is handed to that item's
     * ItemEmitter.
     */
    public volatile long requested;

    /**
     * Holds the newest inner emitter; it is replaced on each item and disposed on cancel, error or
     * completion.
     */
    public final AtomicReference<Drainable> inner = new AtomicReference<>();

    /**
     * Set once by onComplete; items arriving after that are ignored.
     */
    public boolean done;

    public FlatMapSubscriber11(Observer3<? super T> actual, ThrowingFunction3<? super T, ? extends Source5<U>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        this.dispatch(513033, s);
    }

    @Override
    public void onNext(T t) {
        this.dispatch(163677, t);
    }

    @Override
    public void onError(Throwable t) {
        this.dispatch(288823, t);
    }

    @Override
    public void onComplete() {
        this.dispatch(367977);
    }

    @Override
    public void request(long n) {
        this.dispatch(309413, n);
    }

    @Override
    public void cancel() {
        this.dispatch(165377);
    }

    // the method id, reduced by a runtime key, selects the case to run
    private Object dispatch(int id, Object... args) {
        switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        // Cancel stops the upstream first, then disposes whatever inner is current.
        case 527:
            this.upstream.cancel();
            DisposableHelper.dispose(this.inner);
            return null;
        case 5421: {
            Object value = args[0];
            if(this.done) {
                return null;
            }

            long index = this.requested;
            // (i & 1) + (i | 1) equals i + 1, so the first item gets 1 when the counter starts at
            // 0.
            long next = this.requested = (index & 1L) + (index | 1L);
            Drainable current = this.inner.get();
            if(current != null) {
                // The previous inner is drained before it is replaced.
                current.drain();
            }

            Throwable error;
            // Both failure points break out of this labeled block into the shared error handling
            // below, while success returns from inside it.
            failed: {
                Object mapped;
                try {
                    mapped = this.mapper.apply((T) value);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                String message = UserCheckboxListener.decodeString("", (short)(MersenneTwisterRandom.randomInt() ^ 0xfffffff4));
                Source5 source;
                try {
                    source = (Source5) ObjectOps.requireNonNull(mapped, message);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }

                ItemEmitter emitter = new ItemEmitter<>(this, next, (T) value);
                // Compares against the inner read before mapping. If another thread replaced or
                // disposed it meanwhile, the new emitter is dropped and never subscribed.
                if(this.inner.compareAndSet(current, emitter)) {
                    source.subscribe(emitter);
                }

                return null;
            }

            // Reports the error, cancels the upstream and the inner, and then signals downstream.
            TaggedPair.reportError(error);
            this.cancel();
            this.downstream.onError(error);
            return null;
        }
        case 5281: {
            Throwable error = (Throwable)args[0];
            DisposableHelper.dispose(this.inner);
            this.downstream.onError(error);
            return null;
        }
        case 6089: {
            long n = (Long)args[0];
            // Only amounts accepted by validate are passed to getAndUpdate along with this
            // AtomicLong.
            if(SubscriptionHelper.validate(n)) {
                PushListener.getAndUpdate(this, n);
            }

            return null;
        }
        case 5307: {
            // The done guard makes completion one-shot, so a repeated onComplete does nothing.
            if(!this.done) {
                this.done = true;
                Drainable current = this.inner.get();
                if(!DisposableHelper.isDisposed(current)) {
                    if(current != null) {
                        ((ItemEmitter)current).finish();
                    }
                    DisposableHelper.dispose(this.inner);
                    this.downstream.onComplete();
                }
            }

            return null;
        }
        case 5295: {
            SubscriptionHandle2 subscription = (SubscriptionHandle2)args[0];
            // setOnce gates the first subscription. On success it is stored, this object is handed
            // downstream, and the upstream is asked for Long.MAX_VALUE, meaning unbounded demand.
            if(SubscriptionHelper.setOnce(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                subscription.request(9223372036854775807L);
            }

            return null;
        }
        default:
            return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

}
