/*
 * Combines values from several inner subscribers, each with its own buffer. It waits until every
 * slot of latest holds a value, passes a copy of the row to the zipper and emits the result
 * downstream. Downstream demand is kept in requested. The AtomicInteger base is a work-in-progress
 * counter, so only one thread runs the drain loop at a time while other callers just raise the
 * counter. Errors gather in errors and are reported at once unless delayErrors is set, and cancel
 * sets the cancelled flag once and then calls cancelAll.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class CombineCoordinator<T, R> extends AtomicInteger implements SubscriptionHandle2 {

    public final Observer3<? super R> downstream;

    public final CombineSubscriber<T, R>[] subscribers;

    /**
     * Holds one pending value per inner subscriber, indexed like subscribers. A null slot means
     * that source has not yet supplied its value for the current row.
     */
    public final Object[] latest;

    public final ThrowingFunction3<? super Object[], ? extends R> zipper;

    /**
     * The drain loop reads this on every pass, so a cancel from another thread stops emission at
     * the next check.
     */
    public volatile boolean cancelled;

    public final boolean delayErrors;

    public volatile boolean done;

    public final ErrorHolder errors;

    /**
     * Outstanding downstream demand. Long.MAX_VALUE counts as unbounded and is never decremented.
     */
    public final AtomicLong requested;

    /**
     * Builds count inner subscribers, each given this coordinator, the bufferSize and its own
     * index, so each one maps to its slot in latest.
     */
    public CombineCoordinator(Observer3<? super R> actual, ThrowingFunction3<? super Object[], ? extends R> zipper, int count, int bufferSize, boolean delayErrors) {
        this.downstream = actual;
        this.zipper = zipper;
        this.delayErrors = delayErrors;
        @SuppressWarnings("unchecked")
        CombineSubscriber<T, R>[] s = new CombineSubscriber[count];
        for (int i = 0; i < count; i++) {
            s[i] = new CombineSubscriber<T, R>(this, bufferSize, i);
        }
        this.latest = new Object[count];
        this.subscribers = s;
        this.requested = new AtomicLong();
        this.errors = new ErrorHolder();
    }

    public void cancelAll() {
        dispatchInternal(197821);
    }

    @Override
    public void cancel() {
        // The check makes every cancel call after the first a no-op.
        if (!cancelled) {
            cancelled = true;
            cancelAll();
        }
    }

    @Override
    public void request(long n) {
        // Amounts rejected by validate add no demand. Valid ones are added to requested, and a
        // drain pass starts so the new demand can be used.
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.getAndUpdate(requested, n);
            drain();
        }
    }

    public void drain() {
        dispatchInternal(171446);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch(opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 1:
            // Cancels every inner subscriber in turn.
            for (CombineSubscriber<?, ?> inner : subscribers) {
                inner.cancel();
            }
            break;
        case 2:
            // Work-in-progress guard: only the caller that raises the counter from zero runs the
            // loop. Other callers leave their increment behind, and the running loop sees it as a
            // missed pass.
            if (getAndIncrement() != 0) {
                break;
            }
            Observer3<? super R> a = downstream;
            CombineSubscriber<T, R>[] qs = subscribers;
            int n = qs.length;
            Object[] values = latest;
            int missed = 1;
            for (; ; ) {
                long r = requested.get();
                long e = 0;
                // Emits rows while demand remains, counting the rows emitted so far in e.
                while (r != e) {
                    if (cancelled) {
                        return null;
                    }
                    // Without delayErrors, any gathered error ends the stream before another row
                    // is built.
                    if (!delayErrors && errors.get() != null) {
                        cancelAll();
                        a.onError2(ExceptionUtils.collectError(errors));
                        return null;
                    }
                    boolean empty = false;
                    for (int j = 0; j < n; j++) {
                        CombineSubscriber<T, R> inner = qs[j];
                        // Only empty slots are polled, so values already taken for this row are
                        // kept while slower sources catch up.
                        if (values[j] == null) {
                            try {
                                // done is read before polling, so an item queued just before
                                // completion is still seen as present.
                                boolean d = inner.done;
                                TaskQueue7<T> q = inner.queue;
                                T v = q != null ? q.poll() : null;
                                boolean sourceEmpty = v == null;
                                // A source that is done and has nothing left can never fill its
                                // slot, so the whole stream ends, with an error if one was
                                // gathered and with completion otherwise.
                                if (d && sourceEmpty) {
                                    cancelAll();
                                    if (errors.get() != null) {
                                        a.onError2(ExceptionUtils.collectError(errors));
                                    } else {
                                        a.onComplete2();
                                    }
                                    return null;
                                }
                                if (!sourceEmpty) {
                                    values[j] = v;
                                } else {
                                    empty = true;
                                }
                            } catch (Throwable ex) {
                                TaggedPair.throwIfFatal(ex);
                                ExceptionUtils.addError(errors, ex);
                                if (!delayErrors) {
                                    cancelAll();
                                    a.onError2(ExceptionUtils.collectError(errors));
                                    return null;
                                }
                                empty = true;
                            }
                        }
                    }
                    // At least one slot still lacks a value, so emission pauses until that source
                    // delivers more.
                    if (empty) {
                        break;
                    }
                    R v;
                    try {
                        // The zipper gets a copy because the slots are cleared right after
                        // emission.
                        Object[] vs = values.clone();
                        Object zipped = zipper.apply(vs);
                        int seed = SeedStore.classSeed();
                        // The zipper's result passes through ObjectOps.requireNonNull before the
                        // cast. Anything thrown here cancels all sources and ends the stream
                        // through the catch below.
                        v = (R) ObjectOps.requireNonNull(zipped, CommonTask.completeLoading("", (short) (~-14981 & seed | ~seed & ~0x3a84)));
                    } catch (Throwable ex) {
                        TaggedPair.throwIfFatal(ex);
                        cancelAll();
                        ExceptionUtils.addError(errors, ex);
                        a.onError2(ExceptionUtils.collectError(errors));
                        return null;
                    }
                    a.onNext2(v);
                    // Adds one to e, since (e & 1) + (e | 1) equals e + 1; for e = 2 this gives 0
                    // + 3 = 3.
                    e = (e & 1) + (e | 1);
                    // Clears the row, so the next row needs a fresh value from every source.
                    Arrays.fill(values, null);
                }
                // With demand used up, the sources are still polled. A finished, empty source is
                // then reported as completion without waiting for a new request.
                if (r == e) {
                    if (cancelled) {
                        return null;
                    }
                    if (!delayErrors && errors.get() != null) {
                        cancelAll();
                        a.onError2(ExceptionUtils.collectError(errors));
                        return null;
                    }
                    // j = (j & 1) + (j | 1) is j + 1. Values polled here fill slots for the next
                    // row, but nothing is emitted without demand.
                    for (int j = 0; j < n; j = (j & 1) + (j | 1)) {
                        CombineSubscriber<T, R> inner = qs[j];
                        if (values[j] == null) {
                            try {
                                boolean d = inner.done;
                                TaskQueue7<T> q = inner.queue;
                                T v = q != null ? q.poll() : null;
                                boolean empty = v == null;
                                if (d && empty) {
                                    cancelAll();
                                    if (errors.get() != null) {
                                        a.onError2(ExceptionUtils.collectError(errors));
                                    } else {
                                        a.onComplete2();
                                    }
                                    return null;
                                }
                                if (!empty) {
                                    values[j] = v;
                                }
                            } catch (Throwable ex) {
                                TaggedPair.throwIfFatal(ex);
                                ExceptionUtils.addError(errors, ex);
                                if (!delayErrors) {
                                    cancelAll();
                                    a.onError2(ExceptionUtils.collectError(errors));
                                    return null;
                                }
                            }
                        }
                    }
                }
                // Each inner subscriber is asked for e more items, because every emitted row used
                // one item from each source.
                if (e != 0) {
                    for (CombineSubscriber<T, R> inner : qs) {
                        inner.request(e);
                    }
                    // Unbounded demand stays at Long.MAX_VALUE.
                    if (r != Long.MAX_VALUE) {
                        requested.addAndGet(-e);
                    }
                }
                // Subtracts the passes just handled. A non-zero result means drain was called
                // again in the meantime, so the loop runs once more.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
            break;
        case 527:
            cancel();
            break;
        case 6089:
            // Expects a Long at args[0]; any other type throws ClassCastException.
            request(((Long) args[0]).longValue());
            break;
        default:
            return null;
        }
        return null;
    }

    /**
     * Forwards the same opcode and arguments to dispatchInternal.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
