/*
 * Subscribes to an array of sources one after another and forwards at most one value per source to
 * a single downstream observer, as far as demand allows. Errors are collected so that the sequence
 * still moves on to the next source. The inherited atomic integer counts pending drain requests,
 * so only one thread runs the drain loop at a time. The current slot passes each source's outcome
 * to that loop. Each public method hands a fixed code to dispatch, which picks a case by that
 * code's remainder against a divisor built from Pseudo5.nextInt3().
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class AmbSubscriber<T>
extends AtomicInteger
implements ResultObserver4<T>,
SubscriptionHandle2 {
    /**
     * Position of the next source to subscribe; it is read and written only inside the drain loop.
     */
    public int index;
    /**
     * Number of values delivered so far, compared with requested to decide whether a value may be
     * emitted now.
     */
    public long emitted;
    public final Observer3<? super T> downstream;
    public final Subscribable2<? extends T>[] sources;
    public final AtomicLong requested;
    public final DisposableRef disposables;
    /**
     * Holds the pending outcome of the active source: a value, the DEFAULT marker for a source
     * that ended without one, or null once consumed.
     */
    public final AtomicReference<Object> current;
    public final ErrorHolder errors;

    public AmbSubscriber(Observer3<? super T> observer3, Subscribable2<? extends T>[] subscribable2Array) {
        this.downstream = observer3;
        this.sources = subscribable2Array;
        this.requested = new AtomicLong();
        this.disposables = new DisposableRef();
        // Starting with the marker makes the first drain treat the slot as a finished source and
        // subscribe sources[0].
        this.current = new AtomicReference<>(Notification2.DEFAULT);
        this.errors = new ErrorHolder();
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (0x7c9f1820 ^ Pseudo5.nextInt3())) {
            case 1: {
                // Only the caller that moves the counter up from zero runs the loop; any other
                // caller just leaves a count that makes the running loop go round again.
                if (this.getAndIncrement() != 0) {
                    break;
                }
                AtomicReference<Object> current = this.current;
                Observer3<? super T> downstream = this.downstream;
                // The do-while repeats while decrementAndGet leaves unhandled calls, so a drain
                // requested during this pass is not lost.
                do {
                    if (this.disposables.isDisposed()) {
                        current.lazySet(null);
                        break;
                    }
                    Object object = current.get();
                    if (object != null) {
                        Notification2 marker = Notification2.DEFAULT;
                        int advance = 1;
                        // A value is held back, with advance left at 0, while emitted equals
                        // requested; a later increase in demand drains again and emits it.
                        if (object != marker) {
                            long emittedSoFar = this.emitted;
                            if (emittedSoFar != this.requested.get()) {
                                this.emitted = emittedSoFar + 1L;
                                current.lazySet(null);
                                downstream.onNext((T) object);
                            } else {
                                advance = 0;
                            }
                        } else {
                            current.lazySet(null);
                        }
                        if (advance != 0) {
                            int sourceIndex = this.index;
                            Subscribable2<? extends T>[] sources = this.sources;
                            // Example with two sources: the first drain subscribes sources[0] and
                            // sets index to 1; that source's value is emitted once demand exists,
                            // and then sources[1] is subscribed with index 2; when that one ends
                            // empty, index equals the length 2 and downstream is completed or
                            // receives the collected errors.
                            if (sourceIndex == sources.length) {
                                if ((Throwable) this.errors.get() != null) {
                                    downstream.onError(ExceptionUtils.collectErrors(this.errors));
                                    break;
                                }
                                downstream.onComplete();
                                break;
                            }
                            this.index = 1 + sourceIndex;
                            sources[sourceIndex].observe(this);
                        }
                    }
                } while (this.decrementAndGet() != 0);
                break;
            }
            case 527:
                this.disposables.dispose();
                break;
            case 3618: {
                Object object = (Object) objectArray[0];
                this.current.lazySet(object);
                this.drain();
                break;
            }
            case 5281: {
                Throwable throwable = (Throwable) objectArray[0];
                // An error is handled like an empty end of the source, so the following source
                // still runs; the error reaches downstream only after the last source.
                this.current.lazySet(Notification2.DEFAULT);
                if (ExceptionUtils.addError(this.errors, throwable)) {
                    this.drain();
                    break;
                }
                // When the error cannot be added to the holder, it goes to the global reporter
                // instead of downstream.
                ErrorReportingObserver.reportError(throwable);
                break;
            }
            case 5307:
                this.current.lazySet(Notification2.DEFAULT);
                this.drain();
                break;
            case 5831: {
                Drainable drainable = (Drainable) objectArray[0];
                // Replaces the previous source's disposable so that dispose reaches the active
                // source.
                DisposableHelper.set(this.disposables, drainable);
                break;
            }
            case 6089: {
                long l = (Long) objectArray[0];
                // Only demand that passes validation is added to requested, and a drain then emits
                // any held value.
                if (SubscriptionHelper.validate(l)) {
                    PushListener.getAndUpdate(this.requested, l);
                    this.drain();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void cancel() {
        this.dispatch(481889);
    }

    @Override
    public void onSuccess(T t) {
        this.dispatch(432228, t);
    }

    @Override
    public void onError(Throwable throwable) {
        this.dispatch(427297, throwable);
    }

    @Override
    public void onComplete() {
        this.dispatch(433917);
    }

    public void drain() {
        this.dispatch(191227);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        this.dispatch(533351, drainable);
    }

    @Override
    public void request(long l) {
        this.dispatch(250067, l);
    }

    public Object invoke(int n, Object... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
