/*
 * Base subscription that passes terminal signals to a downstream Observer3. It keeps the requested
 * amount as its own AtomicLong value and the upstream resource in a DisposableRef. Every public
 * method forwards a code to dispatch, which selects a case by remainder modulo a RandomSeeds
 * value. Subclasses override drainSignal and drainLoop to react to cancellation and new requests.
 * When an error or completion goes downstream, the DisposableRef is drained in a finally block.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

/*
 * Base class for Subscriptions
 * @param <T> The input value type
 */
public abstract class BaseSubscription<T> extends AtomicLong implements Job2<T>, SubscriptionHandle2 {

    public Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Remainders 1 and 2 do nothing here; a subclass that handles them in its own
            // dispatcher gives them meaning.
            case 1:
            case 2:
                return null;
            case 527: {
                // Cancelling drains the held upstream reference first, then lets the subclass
                // react through drainSignal, for example by clearing buffered values.
                disposableRef.drain();
                drainSignal();
                return null;
            }
            case 2844: {
                // Cancellation is read from the DisposableRef rather than from a separate flag.
                return disposableRef.isCancelled2();
            }
            case 5281: {
                int argIndex = 0;
                Throwable error = (Throwable) args[argIndex++];
                // A null error is replaced by a NullPointerException so downstream never receives
                // null.
                if (error == null) {
                    int seed;
                    error = new NullPointerException(ScheduledTaskPool.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbc0d), (short) (~-17573 & (seed = MersenneTwisterRandom.randomInt()) | ~seed & ~0x44a4)));
                }
                // Once cancelled, the error cannot go downstream, so it is passed to
                // ErrorReportingObserver and not lost.
                if (isCancelled()) {
                    ErrorReportingObserver.reportError(error);
                } else {
                    try {
                        downstream.onError2(error);
                    } finally {
                        // The drain in finally runs even if onError2 throws, so the upstream
                        // reference is released either way.
                        disposableRef.drain();
                    }
                }
                return null;
            }
            case 5307: {
                // A completion that arrives after cancellation is dropped without notifying
                // downstream.
                if (isCancelled()) {
                    return null;
                }
                try {
                    downstream.onComplete2();
                } finally {
                    disposableRef.drain();
                }
                return null;
            }
            case 5738: {
                int argIndex = 0;
                Cancellable2 cancellable = (Cancellable2) args[argIndex++];
                // Wraps the Cancellable so it goes into the same single Drainable slot, under the
                // same setOnce rule as a plain Drainable.
                setDrainable(new CancellableReference(cancellable));
                return null;
            }
            case 5809: {
                int argIndex = 0;
                Drainable drainable = (Drainable) args[argIndex++];
                DisposableHelper.setOnce(disposableRef, drainable);
                return null;
            }
            case 5851: {
                // The requested amount is this object's own AtomicLong value.
                return get();
            }
            case 6089: {
                int argIndex = 0;
                long n = (Long) args[argIndex++];
                // Only amounts accepted by SubscriptionHelper.validate are added through
                // PushListener.getAndUpdate; drainLoop then lets the subclass emit against the
                // larger count.
                if (SubscriptionHelper.validate(n)) {
                    PushListener.getAndUpdate(this, n);
                    drainLoop();
                }
                return null;
            }
            case 6569: {
                // Hands back a SubscriptionView that wraps this subscription, rather than this
                // object itself.
                return new SubscriptionView<T>(this);
            }
        }
        return null;
    }

    /**
     * The downstream subscriber.
     */
    public final Observer3<? super T> downstream;

    /**
     * Holds onto a Disposable of the upstream until this subscription is cancelled or terminated.
     */
    public final DisposableRef disposableRef;

    /*
     * Constructs a BaseSubscription with the downstream subscriber.
     * @param downstream the Observer3 to relay events to
     */
    public BaseSubscription(Observer3<? super T> downstream) {
        this.downstream = downstream;
        // Each subscription gets its own new DisposableRef, so cancellation state is never shared
        // between instances.
        this.disposableRef = new DisposableRef();
    }

    @Override
    public final void cancel() {
        dispatch(66467);
    }

    @Override
    public final boolean isCancelled() {
        return (Boolean) dispatch(438048);
    }

    public void drainSignal() {
        dispatch(619838);
    }

    public void drainLoop() {
        dispatch(98911);
    }

    @Override
    public void onError(Throwable error) {
        dispatch(203101, error);
    }

    @Override
    public void onComplete() {
        dispatch(526233);
    }

    /**
     * Sets the cancellable for this subscription.
     * @param cancellable the Cancellable to set
     */
    @Override
    public final void setCancellable(Cancellable2 cancellable) {
        dispatch(368408, cancellable);
    }

    /**
     * Sets the Drainable for this Subscription.
     * @param drainable the Drainable to set
     */
    @Override
    public final void setDrainable(Drainable drainable) {
        dispatch(394855, drainable);
    }

    /**
     * Returns the currently requested amount.
     * @return the currently requested amount
     */
    @Override
    public final long pendingCount() {
        return (Long) dispatch(144325);
    }

    @Override
    public final Job2<T> fuse() {
        return (Job2<T>) dispatch(362645);
    }

    @Override
    public final void request(long n) {
        this.dispatch(157751, n);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

}
