/*
 * Maps each upstream item to an inner source through the mapper, subscribes to it, and merges the
 * single values those inner sources deliver into one downstream stream. Inner results arrive
 * through innerSuccess and innerComplete. They go out directly when this instance wins the
 * emission flag and demand allows; otherwise they wait in a lazily created shared queue that drain
 * empties. The inherited integer serves as that emission flag and as a missed-work counter. The
 * field active counts the upstream plus every live inner source, and the stream terminates only
 * when it reaches zero with the queue empty.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber10<T, R> extends AtomicInteger implements Observer3<T>, SubscriptionHandle2 {

    /**
     * Assigned once in onSubscribe; later it is cancelled, and with bounded concurrency it is
     * asked for more items as values go out.
     */
    public SubscriptionHandle2 upstream;
    public final Observer3<? super R> downstream;
    public final ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    /**
     * Downstream demand; drain reads it once per pass and stops emitting when that many items have
     * gone out.
     */
    public final AtomicLong requested;
    /**
     * Holds every subscribed inner observer, so cancel, or an error without delayErrors, disposes
     * all of them together.
     */
    public final CompositeDisposable2 inners;
    /**
     * Collects failures from upstream and inners; ExceptionUtils.terminate takes the accumulated
     * error when the stream ends.
     */
    public final ErrorHolder errors;
    /**
     * Starts at 1 for the upstream itself; each inner source adds one before it is subscribed, and
     * each terminal signal removes one.
     */
    public final AtomicInteger active;
    /**
     * Stays null until a value must be buffered; getOrCreateQueue installs it.
     */
    public final AtomicReference<ConcurrentArrayQueue<R>> queue;
    /**
     * Volatile so that a drain on another thread sees cancellation at its next check.
     */
    public volatile boolean cancelled;

    public FlatMapSubscriber10(Observer3<? super R> downstream,
                        ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper,
                        boolean delayErrors,
                        int maxConcurrency) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.requested = new AtomicLong();
        this.inners = new CompositeDisposable2();
        this.errors = new ErrorHolder();
        this.active = new AtomicInteger(1);
        this.queue = new AtomicReference<ConcurrentArrayQueue<R>>();
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscription) {
        // Only the first subscription is accepted, and downstream receives this object as its
        // handle before any request goes upstream.
        if (SubscriptionHelper.setOnce(upstream, subscription)) {
            upstream = subscription;
            downstream.onSubscribe(this);
            // Unbounded concurrency requests everything up front; otherwise upstream is first
            // asked for only maxConcurrency items, e.g. 4, and more are requested as values are
            // emitted.
            if (maxConcurrency == Integer.MAX_VALUE) {
                subscription.request(Long.MAX_VALUE);
            } else {
                subscription.request(maxConcurrency);
            }
        }
    }

    @Override
    public void onNext(T item) {
        Object mapped;
        // A failing mapper cancels upstream and ends the stream through onError2, which also
        // releases the upstream slot in active.
        try {
            mapped = mapper.apply(item);
        } catch (Throwable ex) {
            TaggedPair.report(ex);
            upstream.cancel();
            onError2(ex);
            return;
        }
        short messageKey = (short) (NopComparable.arrayCopy() ^ 31973);
        int messageSeed = NopComparable.arrayCopy();
        String nullMessage = StringDecoder.decode("", messageKey, (short) ((messageSeed | 22155) & (~messageSeed | ~22155)));
        Subscribable2<? extends R> inner;
        try {
            // A null inner source is treated like a mapper failure: upstream is cancelled and the
            // error goes to onError2.
            inner = (Subscribable2<? extends R>) ObjectOps.requireNonNull(mapped, nullMessage);
        } catch (Throwable ex) {
            TaggedPair.report(ex);
            upstream.cancel();
            onError2(ex);
            return;
        }
        // active is raised before subscribing, because an inner source that signals during
        // subscribe would otherwise bring the count to zero early and complete the stream while
        // upstream still runs.
        active.getAndIncrement();
        ResultObserver8 observer = new ResultObserver8(this);
        // Registered before subscribing, so a concurrent cancel disposes it even if it has not
        // signalled yet.
        inners.add(observer);
        inner.subscribe(observer);
    }

    /**
     * Handles one inner value. The winner of the 0-to-1 flag transition owns emission: it emits
     * directly if there is demand, ends the stream when this was the last source and nothing is
     * buffered, or otherwise queues the value. A loser queues the value and bumps the counter so
     * the current owner drains it.
     */
    public void innerSuccess(ResultObserver8 inner, Object value) {
        inners.remove(inner);
        if (get() == 0 && compareAndSet(0, 1)) {
            boolean done = active.decrementAndGet() == 0;
            if (requested.get() != 0L) {
                downstream.onNext((R) value);
                ConcurrentArrayQueue<R> buffer = queue.get();
                // With done true and no buffered items, this value was the last one, so the stream
                // ends here without entering drain.
                if (done && (buffer == null || buffer.isEmpty())) {
                    Throwable ex = ExceptionUtils.terminate(errors);
                    if (ex != null) {
                        downstream.onError2(ex);
                    } else {
                        downstream.onComplete2();
                    }
                    return;
                }
                // After a direct emission, requested is passed to SafeObserver16.addCapped with 1,
                // and with bounded concurrency one more item is requested upstream.
                SafeObserver16.addCapped(requested, 1L);
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1L);
                }
            } else {
                // With no demand the value is kept for a later request; the queue is locked
                // because several inner sources can offer at once.
                ConcurrentArrayQueue<R> buffer = getOrCreateQueue();
                synchronized (buffer) {
                    buffer.offer((R) value);
                }
            }
            // Zero means no other thread signalled during this path, so nothing is left to do; any
            // other result means missed work that drain must pick up.
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            // The value is queued before active is decremented, so a drain that sees active at
            // zero also sees this value and does not complete while it is missing.
            ConcurrentArrayQueue<R> buffer = getOrCreateQueue();
            synchronized (buffer) {
                buffer.offer((R) value);
            }
            active.decrementAndGet();
            // A nonzero previous count means another thread is draining and will loop again
            // because of this increment.
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drain();
    }

    /**
     * Upstream failure releases the upstream slot in active and records the error; without
     * delayErrors all inners are disposed so drain can fail fast. An error that errors does not
     * accept goes to ErrorReportingObserver instead of downstream.
     */
    @Override
    public void onError2(Throwable error) {
        active.decrementAndGet();
        if (ExceptionUtils.addError(errors, error)) {
            if (!delayErrors) {
                inners.dispose();
            }
            drainIfNeeded();
        } else {
            ErrorReportingObserver.reportError(error);
        }
    }

    /**
     * Upstream completion only releases its slot; the stream ends once every inner source has also
     * finished and the queue is empty.
     */
    @Override
    public void onComplete2() {
        active.decrementAndGet();
        drainIfNeeded();
    }

    /**
     * Handles an inner source that ended without a value. Like innerSuccess, the flag winner ends
     * the stream immediately when it was the last source and nothing is buffered; otherwise it
     * releases the flag and drains only if missed work was signalled.
     */
    public void innerComplete(ResultObserver8 inner) {
        inners.remove(inner);
        if (get() == 0 && compareAndSet(0, 1)) {
            boolean done = active.decrementAndGet() == 0;
            ConcurrentArrayQueue<R> buffer = queue.get();
            if (done && (buffer == null || buffer.isEmpty())) {
                Throwable ex = ExceptionUtils.terminate(errors);
                if (ex != null) {
                    downstream.onError2(ex);
                } else {
                    downstream.onComplete2();
                }
                return;
            }
            if (decrementAndGet() == 0) {
                return;
            }
            drain();
            return;
        } else {
            // Another thread owns emission; releasing the slot and then calling drainIfNeeded
            // bumps its counter so it rechecks for termination.
            active.decrementAndGet();
        }
        drainIfNeeded();
    }

    @Override
    public void request(long n) {
        // Amounts that SubscriptionHelper.validate rejects are ignored; a valid one is folded into
        // requested through PushListener.getAndUpdate, and buffered values are then drained.
        if (SubscriptionHelper.validate(n)) {
            PushListener.getAndUpdate(requested, n);
            drainIfNeeded();
        }
    }

    @Override
    public void cancel() {
        // The flag is set first so that a drain running on another thread stops at its next check
        // and clears the queue.
        cancelled = true;
        upstream.cancel();
        inners.dispose();
    }

    /**
     * Only the caller that moves the counter from 0 enters drain; others just increment it, which
     * forces the running drain to make another pass.
     */
    public void drainIfNeeded() {
        if (getAndIncrement() == 0) {
            drain();
        }
    }

    /**
     * Emits queued values up to the demand read at the start of each pass, checking cancellation,
     * an eager error and completion before every item. In the missed loop, missed starts at 1; if
     * two callers increment the counter during a pass it reaches 3, addAndGet(-1) gives 2, a
     * second pass runs, and addAndGet(-2) then gives 0, so the loop exits.
     */
    public void drain() {
        int missed = 1;
        Observer3<? super R> subscriber = downstream;
        AtomicInteger activeCount = active;
        AtomicReference<ConcurrentArrayQueue<R>> queueRef = queue;
        do {
            long requestedCount = requested.get();
            long emitted = 0L;
            while (true) {
                if (emitted == requestedCount) {
                    break;
                }
                if (cancelled) {
                    clearScalarQueue();
                    return;
                }
                // Without delayErrors the first recorded error ends the stream at once, and
                // buffered values are discarded.
                if (!delayErrors && errors.get() != null) {
                    Throwable ex = ExceptionUtils.terminate(errors);
                    clearScalarQueue();
                    subscriber.onError2(ex);
                    return;
                }
                boolean done = activeCount.get() == 0;
                ConcurrentArrayQueue<R> buffer = queueRef.get();
                Object item = buffer != null ? buffer.poll() : null;
                boolean empty = item == null;
                // Termination needs both conditions: all sources have finished (active is zero)
                // and nothing was polled. An accumulated error is delivered instead of completion
                // when present.
                if (done && empty) {
                    Throwable ex = ExceptionUtils.terminate(errors);
                    if (ex != null) {
                        subscriber.onError2(ex);
                    } else {
                        subscriber.onComplete2();
                    }
                    return;
                }
                if (empty) {
                    break;
                }
                subscriber.onNext((R) item);
                emitted += 1L;
            }
            // When demand is used up, the terminal checks are repeated without polling, so
            // completion or an error is still delivered even though no further item can be
            // emitted.
            if (emitted == requestedCount) {
                if (cancelled) {
                    clearScalarQueue();
                    return;
                }
                if (!delayErrors && errors.get() != null) {
                    Throwable ex = ExceptionUtils.terminate(errors);
                    clearScalarQueue();
                    subscriber.onError2(ex);
                    return;
                }
                boolean done = activeCount.get() == 0;
                ConcurrentArrayQueue<R> buffer = queueRef.get();
                boolean empty = buffer == null || buffer.isEmpty();
                if (done && empty) {
                    Throwable ex = ExceptionUtils.terminate(errors);
                    if (ex != null) {
                        subscriber.onError2(ex);
                    } else {
                        subscriber.onComplete2();
                    }
                    return;
                }
            }
            // The emitted count is passed to SafeObserver16.addCapped on requested, and with
            // bounded concurrency the same number of items is requested from upstream.
            if (emitted != 0L) {
                SafeObserver16.addCapped(requested, emitted);
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(emitted);
                }
            }
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    /**
     * Discards buffered values on cancellation or an eager error; does nothing when no queue was
     * created.
     */
    public void clearScalarQueue() {
        ConcurrentArrayQueue<R> buffer = queue.get();
        if (buffer != null) {
            buffer.clear();
        }
    }

    /**
     * Two threads may race to create the queue. The loser's new buffer is dropped and the loop
     * returns the one the winner installed, so all values land in a single queue sized by
     * Observable4.bufferSize().
     */
    public ConcurrentArrayQueue<R> getOrCreateQueue() {
        while (true) {
            ConcurrentArrayQueue<R> buffer = queue.get();
            if (buffer != null) {
                return buffer;
            }
            buffer = new ConcurrentArrayQueue<R>(Observable4.bufferSize());
            if (queue.compareAndSet(null, buffer)) {
                return buffer;
            }
        }
    }

    // Routes a keyed call to the matching operation
    @Override
    public Object dispatch80(int key, Object... args) {
        // The key is reduced modulo a value computed at runtime, and the remainder picks the
        // operation. Only remainder 4 returns a result; every other case, including unknown
        // remainders, returns null.
        switch (key % (0x7c9f1820 ^ NopComparable.arrayCopy())) {
            case 1:
                clearScalarQueue();
                break;
            case 2:
                drainIfNeeded();
                break;
            case 3:
                drain();
                break;
            case 4:
                return getOrCreateQueue();
            case 5:
                innerComplete((ResultObserver8) args[0]);
                break;
            case 6:
                innerSuccess((ResultObserver8) args[0], args[1]);
                break;
            case 527:
                cancel();
                break;
            case 5281:
                onError2((Throwable) args[0]);
                break;
            case 5295:
                onSubscribe((SubscriptionHandle2) args[0]);
                break;
            case 5307:
                onComplete2();
                break;
            case 5421:
                onNext((T) args[0]);
                break;
            case 6089:
                request((Long) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
