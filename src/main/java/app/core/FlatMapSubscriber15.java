/*
 * Maps each upstream item to an inner source and switches to it. The previous inner subscriber is
 * disposed, so only the newest inner's values reach the downstream. The object itself, as an
 * AtomicInteger, is the work-in-progress counter that lets only one thread run the drain loop at a
 * time. Other threads just bump the counter so the running drain loops again. The current
 * reference holds the active inner, or the CANCELLED sentinel once the whole chain is torn down.
 * The requested field tracks downstream demand, and delayErrors chooses between failing at once
 * and waiting for the active inner to finish.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber15<T, R> extends AtomicInteger
        implements Observer3<T>, SubscriptionHandle2 {

    public static final long SERIAL_VERSION = -3491074160481096299L;

    /**
     * Receives the values, the error or the completion that the drain loop emits.
     */
    public final Observer3<? super R> downstream;

    /**
     * Turns each upstream item into the source the chain switches to. A throw or a null result
     * ends the chain through the error path.
     */
    public final ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper;

    public final boolean delayErrors;

    /**
     * Gathers errors from upstream and from inner queues. Drain turns the gathered errors into the
     * single terminal error sent downstream.
     */
    public final ErrorHolder errors;

    /**
     * Holds the active inner subscriber, null between inners, or CANCELLED after disposal. Changes
     * use compareAndSet so a newer inner is never overwritten by a stale one.
     */
    public final AtomicReference<PrefetchInnerSubscriber<T, R>> current;

    /**
     * Outstanding downstream demand, lowered by each batch drain emits unless it is
     * Long.MAX_VALUE.
     */
    public final AtomicLong requested;

    /**
     * Shared sentinel placed in current to mark a torn-down chain. The onNext case refuses to
     * install a new inner once it sees this value.
     */
    public static final PrefetchInnerSubscriber<Object, Object> CANCELLED = new PrefetchInnerSubscriber<>(null, -1L, 1);

    public volatile boolean cancelled;

    public volatile boolean done;

    /**
     * Counts upstream items. Each new inner is created with the updated count, and the request
     * case treats zero as meaning no item has arrived yet.
     */
    public volatile long index;

    public final int prefetch;

    /**
     * Set once in the subscribe case after validation. Cancel and the request case call through
     * it.
     */
    public SubscriptionHandle2 upstream;

    static {
        // Disposes the sentinel itself once, when the class loads.
        SubscriptionHelper.dispose(CANCELLED);
    }

    public FlatMapSubscriber15(Observer3<? super R> downstream,
                     ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper,
                     int prefetch, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
        this.errors = new ErrorHolder();
        this.current = new AtomicReference<>();
        this.requested = new AtomicLong();
    }

    @Override
    public void cancel() {
        dispatch (7121);
    }

    @Override
    public void onError2(Throwable t) {
        dispatch (592147, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatch (117393, s);
    }

    @Override
    public void onComplete2() {
        dispatch (598767);
    }

    @Override
    public void onNext2(T t) {
        dispatch (612069, t);
    }

    public void drain() {
        dispatch (296732);
    }

    @Override
    public void request(long n) {
        dispatch (586361, n);
    }

    public void disposeCurrent() {
        dispatch (454987);
    }

    public Object invoke(int selector, Object... array) {
        return dispatch(selector, array);
    }

    private Object dispatch(int selector, Object... _dispatchArgs) {
        // the operation is picked by the selector modulo a runtime key
        int _dispatchFlag = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object _result = null;

        switch (_dispatchFlag) {
            // Checking get first skips the getAndSet once the chain is already torn down.
            // getAndSet then installs CANCELLED atomically, so only the caller that saw the
            // previous inner disposes it.
            case 1: {
                PrefetchInnerSubscriber<T, R> a = current.get();
                if (a != CANCELLED) {
                    a = current.getAndSet((PrefetchInnerSubscriber) CANCELLED);
                    if (a != CANCELLED && a != null) {
                        SubscriptionHelper.dispose(a);
                    }
                }
                return _result;
            }

            case 2: {
                // A non-zero previous count means another thread is already draining. That thread
                // will see the increment and loop again, so this call returns at once.
                if (getAndIncrement() != 0) {
                    return _result;
                }

                // missed is how much of the counter this pass has taken. Subtracting it at the end
                // tells whether more drain calls arrived meanwhile.
                int missed = 1;
                final Observer3<? super R> a = downstream;

                for (;;) {

                    if (cancelled) {
                        current.lazySet(null);
                        return _result;
                    }

                    boolean d = done;

                    // Once upstream is done, completion waits for the active inner to clear. With
                    // delayErrors an error also waits; without it an error ends the chain at once
                    // after disposing the inner.
                    if (d) {
                        if (delayErrors) {
                            if (current.get() == null) {
                                Throwable ex = errors.get();
                                if (ex != null) {
                                    a.onError2(ExceptionUtils.terminate(errors));
                                } else {
                                    a.onComplete2();
                                }
                                return _result;
                            }
                        } else {
                            Throwable ex = errors.get();
                            if (ex != null) {
                                disposeCurrent();
                                a.onError2(ExceptionUtils.terminate(errors));
                                return _result;
                            } else
                            if (current.get() == null) {
                                a.onComplete2();
                                return _result;
                            }
                        }
                    }

                    PrefetchInnerSubscriber<T, R> inner = current.get();
                    TaskQueue7<R> q = inner != null ? inner.queue : null;
                    if (q != null) {
                        // When an inner is done and its queue is empty, it is cleared with
                        // compareAndSet and the loop restarts, so the done check above can then
                        // complete the downstream.
                        if (inner.done) {
                            if (!delayErrors) {
                                Throwable ex = errors.get();
                                if (ex != null) {
                                    disposeCurrent();
                                    a.onError2(ExceptionUtils.terminate(errors));
                                    return _result;
                                }
                                if (q.isEmpty()) {
                                    current.compareAndSet(inner, null);
                                    continue;
                                }
                            } else
                            if (q.isEmpty()) {
                                current.compareAndSet(inner, null);
                                continue;
                            }
                        }

                        long r = requested.get();
                        long e = 0L;

                        boolean retry = false;

                        // Emits at most r values. For example, with r = 5 and 3 queued values,
                        // three are sent, poll then returns null and the loop breaks with e = 3.
                        while (e != r) {
                            if (cancelled) {
                                return _result;
                            }

                            // innerDone is read before poll, so done together with an empty poll
                            // means the inner really has nothing more to give.
                            boolean innerDone = inner.done;

                            R v;

                            try {
                                v = q.poll();
                            } catch (Throwable ex) {
                                TaggedPair.report(ex);
                                SubscriptionHelper.dispose(inner);
                                ExceptionUtils.addError(errors, ex);
                                innerDone = true;
                                v = null;
                            }

                            boolean empty = v == null;

                            // If current changed during this pass, a newer inner has replaced this
                            // one. The pass stops and restarts with the new inner instead of
                            // emitting stale values.
                            if (inner == current.get()) {
                                if (innerDone) {
                                    if (!delayErrors) {
                                        Throwable ex = errors.get();
                                        if (ex != null) {
                                            a.onError2(ExceptionUtils.terminate(errors));
                                            return _result;
                                        }
                                    }

                                    if (empty) {
                                        current.compareAndSet(inner, null);
                                        retry = true;
                                        break;
                                    }
                                }

                                if (empty) {
                                    break;
                                }

                                a.onNext2(v);

                                e++;
                            } else {
                                retry = true;
                                break;
                            }
                        }

                        // Continuing the example, requested drops from 5 to 2, and the inner is
                        // asked for 3 more to refill its prefetch. An unbounded request of
                        // Long.MAX_VALUE is never lowered.
                        if (e != 0) {
                            if (!cancelled) {
                                if (r != Long.MAX_VALUE) {
                                    requested.addAndGet(-e);
                                }
                                inner.get().request(e);
                            }
                        }

                        if (retry) {
                            continue;
                        }
                    }

                    // Leaves the loop only when no drain call came in during this pass; otherwise
                    // it runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
                return _result;
            }

            case 527: {
                // Repeat cancels do nothing. The first cancel stops upstream, then disposes the
                // active inner.
                if (!cancelled) {
                    cancelled = true;
                    upstream.cancel();
                    disposeCurrent();
                }
                return _result;
            }

            case 5281: {
                Throwable t = (Throwable) _dispatchArgs[0];

                // An error that arrives after termination, or that the holder rejects, goes to the
                // global reporter instead of the downstream.
                if (done || !ExceptionUtils.addError(errors, t)) {
                    ErrorReportingObserver.reportError(t);
                    return _result;
                }
                if (!delayErrors) {
                    disposeCurrent();
                }
                done = true;
                drain();
                return _result;
            }

            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) _dispatchArgs[0];

                if (SubscriptionHelper.validate(upstream, s)) {
                    upstream = s;

                    // Passes this object to the downstream as its subscription, so the
                    // downstream's request and cancel calls land here.
                    downstream.onSubscribe(this);
                }
                return _result;
            }

            case 5307: {
                // A second completion signal is ignored. Otherwise drain decides when the
                // downstream actually completes.
                if (done) {
                    return _result;
                }
                done = true;
                drain();
                return _result;
            }

            case 5421: {
                T t = (T) _dispatchArgs[0];

                if (done) {
                    return _result;
                }

                // The new count is computed before mapping, so even an item whose mapping fails
                // still advances index.
                long idx = index + 1;
                index = idx;

                PrefetchInnerSubscriber<T, R> old = current.get();
                if (old != null) {
                    // The old inner is disposed before the mapper runs. Drain also drops it
                    // because it no longer matches current once the new inner is installed.
                    SubscriptionHelper.dispose(old);
                }

                Object mapped;
                try {
                    mapped = mapper.apply(t);
                } catch (Throwable ex) {
                    TaggedPair.report(ex);
                    upstream.cancel();
                    onError2(ex);
                    return _result;
                }

                int seed = SeedGenerator.getSeed();
                String message = ToggleState.decodeString("", (short) ((seed | 0x413c) & (~seed | ~16700)));

                Source5<? extends R> source;

                try {
                    source = (Source5<? extends R>) ObjectOps.requireNonNull(mapped, message);
                } catch (Throwable ex) {
                    TaggedPair.report(ex);
                    upstream.cancel();
                    onError2(ex);
                    return _result;
                }

                PrefetchInnerSubscriber<T, R> nw = new PrefetchInnerSubscriber<T, R>(this, idx, prefetch);

                // Installs the new inner unless the chain was torn down meanwhile. In that case
                // the new inner is never subscribed.
                for (;;) {
                    old = current.get();

                    if (old == CANCELLED) {
                        return _result;
                    }

                    if (current.compareAndSet(old, nw)) {
                        break;
                    }
                }

                // The inner subscribes only after it is stored in current, so any value it
                // delivers is checked against an inner that drain already knows.
                source.subscribe(nw);
                return _result;
            }

            case 6089: {
                long n = (Long) _dispatchArgs[0];

                // Demand is recorded first. Before any upstream item has arrived, upstream is
                // asked for unbounded items; after that, new demand just lets drain emit more.
                if (SubscriptionHelper.isValidRequest(n)) {
                    PushListener.getAndUpdate(requested, n);
                    if (index == 0) {
                        upstream.request(Long.MAX_VALUE);
                    } else {
                        drain();
                    }
                }
                return _result;
            }

            default: {
                return _result;
            }
        }
    }
}
