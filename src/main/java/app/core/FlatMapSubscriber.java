/*
 * Subscribes to an upstream source, maps each item to an inner publisher, and emits the inner
 * results downstream one inner at a time, in the order the inners were created, while keeping up
 * to maxConcurrency inners subscribed. Every callback funnels into one keyed dispatcher. Its drain
 * case runs under a work counter held in the inherited AtomicInteger, so only one thread walks the
 * queues at a time. Upstream items wait in queue, inner slots wait in subscribers, and current is
 * the slot whose buffered values are being emitted. Errors are gathered in errors and surface at
 * once, at an inner boundary or at the end, depending on errorMode.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited integer counts pending drain requests; zero means no drain loop is running.
 */
public final class FlatMapSubscriber<T, R> extends AtomicInteger implements Subscriber2<T>, Drainable, ResultCallback5<R> {
    public final Subscriber2<? super R> downstream;
    /**
     * IMMEDIATE stops at the first recorded error, BOUNDARY checks errors only when no inner is
     * current, and any other mode reports held errors only once upstream and all inners are
     * finished.
     */
    public final ContextHolder9 errorMode;
    public final ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper;
    public final int prefetch;
    public volatile boolean cancelled;
    /**
     * 0 when upstream items are buffered in a queue created here; 1 or 2 when the fused upstream
     * serves as the queue itself.
     */
    public int fusionMode;
    /**
     * Inners subscribed and not yet retired; the mapping phase stops creating inners once this
     * reaches maxConcurrency.
     */
    public int active;
    /**
     * Slots waiting to become current, in the order they were subscribed.
     */
    public final ArrayDeque<ObserverSlot2<R>> subscribers;
    public final int maxConcurrency;
    public volatile boolean done;
    /**
     * Set during onSubscribe; the other cases assume it is already there.
     */
    public TaskQueue7<T> queue;
    /**
     * Null between inners; the next slot is taken from subscribers only while this is null.
     */
    public ObserverSlot2<R> current;
    public Drainable upstream;
    public final ErrorHolder errors;

    public FlatMapSubscriber(Subscriber2<? super R> downstream, ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper, int maxConcurrency, int prefetch, ContextHolder9 errorMode) {
        super();
        this.downstream = downstream;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
        this.errors = new ErrorHolder();
        this.subscribers = new ArrayDeque<>();
    }

    @Override
    public void onSubscribe(Drainable p0) {
        dispatchState(131117, p0);
    }

    @Override
    public void onNext(T p0) {
        dispatchState(348309, p0);
    }

    @Override
    public void onError3(Throwable p0) {
        dispatchState(5281, p0);
    }

    @Override
    public void onComplete() {
        dispatchState(638331);
    }

    @Override
    public void drain() {
        dispatchState(190047);
    }

    @Override
    public void onFailure(ObserverSlot2<R> inner, Throwable error) {
        dispatchState(605514, inner, error);
    }

    @Override
    public void onSuccess(ObserverSlot2<R> inner, R value) {
        dispatchState(163859, inner, value);
    }

    @Override
    public void onStart(ObserverSlot2<R> inner) {
        dispatchState(322185, inner);
    }

    public void clearAndCancel() {
        dispatchState(283543);
    }

    @Override
    public void onFinish() {
        dispatchState(600003);
    }

    @Override
    public boolean isCancelled2() {
        // The cast expects a Boolean; only the case that reads cancelled sets result, and every
        // other case returns null.
        return (Boolean) dispatchState(98725);
    }

    // The case is chosen by the remainder of the key; the public methods pass their own keys.
    private Object dispatchState(int state, Object... args) {
        Boolean result = null;
        dispatch:
        switch (state % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Calls drain on the current slot, then on each waiting slot, removing each from the
            // deque; current itself is left in place.
            case 1: {
                ObserverSlot2<R> current = this.current;
                if (current != null) {
                    current.drain();
                }
                while (true) {
                    ObserverSlot2<R> inner = this.subscribers.poll();
                    if (inner == null) {
                        break;
                    }
                    inner.drain();
                }
                break;
            }
            // An upstream error is recorded; if the holder accepts it the source counts as done so
            // the drain loop can end with it, otherwise the error goes to the global reporter.
            case 5281: {
                Throwable error = (Throwable) args[0];
                if (ExceptionUtils.addError(this.errors, error)) {
                    this.done = true;
                    onFinish();
                    break;
                }
                ErrorReportingObserver.reportError(error);
                break;
            }
            // Upstream completion: done is set before onFinish so the drain loop sees it.
            case 5307:
                this.done = true;
                onFinish();
                break;
            // Sets cancelled first; the cleanup runs here only if the counter was zero, otherwise
            // a running drain sees the flag and the raised counter makes it loop once more to
            // clean up.
            case 5415:
                this.cancelled = true;
                if (getAndIncrement() == 0) {
                    this.queue.clear();
                    clearAndCancel();
                }
                break;
            case 5421: {
                Object value = (Object) args[0];
                // In fused modes the upstream is itself the queue, so nothing is offered; the call
                // only triggers onFinish.
                if (this.fusionMode == 0) {
                    this.queue.offer((T) value);
                }
                onFinish();
                break;
            }
            // Inner failure: in IMMEDIATE mode the upstream is drained at once; the slot is marked
            // done so the drain loop retires it.
            case 5460: {
                ObserverSlot2 inner = (ObserverSlot2) args[0];
                Throwable error2 = (Throwable) args[1];
                if (ExceptionUtils.addError(this.errors, error2)) {
                    if (this.errorMode == ContextHolder9.IMMEDIATE) {
                        this.upstream.drain();
                    }
                    inner.done = true;
                    onFinish();
                    break;
                }
                ErrorReportingObserver.reportError(error2);
                break;
            }
            // An inner value is buffered in its own slot's queue until that slot becomes current.
            case 5603: {
                ObserverSlot2 inner3 = (ObserverSlot2) args[0];
                Object value2 = (Object) args[1];
                inner3.queue.offer(value2);
                onFinish();
                break;
            }
            case 5673:
                ((ObserverSlot2) args[0]).done = true;
                onFinish();
                break;
            // The new upstream is stored only if validate accepts it. Mode 1 means all items
            // already sit in the fused source, so done is set at once and onFinish runs right
            // after subscribing; mode 2 fuses without setting done; any other answer, or a
            // non-fusible upstream, gets a fresh queue of prefetch capacity.
            case 5831: {
                Drainable next = (Drainable) args[0];
                if (DisposableHelper.validate(this.upstream, next)) {
                    this.upstream = next;
                    if (next instanceof QueueDisposable) {
                        FusedQueue fused = (QueueDisposable) next;
                        int mode = fused.requestFusion(3);
                        if (mode == 1) {
                            this.fusionMode = mode;
                            this.queue = fused;
                            this.done = true;
                            this.downstream.onSubscribe(this);
                            onFinish();
                            break;
                        }
                        if (mode == 2) {
                            this.fusionMode = mode;
                            this.queue = fused;
                            this.downstream.onSubscribe(this);
                            break;
                        }
                    }
                    this.queue = Queues.create(this.prefetch);
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                result = this.cancelled;
                break;
            // Only the caller that raises the counter from zero runs the loop; the others leave
            // their increment for it to pick up through missed.
            case 6543: {
                if (getAndIncrement() != 0) {
                    break;
                }
                TaskQueue7<T> queue = this.queue;
                ArrayDeque<ObserverSlot2<R>> subscribers = this.subscribers;
                Subscriber2<? super R> downstream = this.downstream;
                ContextHolder9 errorMode = this.errorMode;
                int missed = 1;
                outer:
                while (true) {
                    // Mapping phase: takes upstream items while fewer than maxConcurrency inners
                    // run. For example, with maxConcurrency 2 and active 1, one item is mapped,
                    // running becomes 2 and the phase stops even if more items wait.
                    int running = this.active;
                    while (running != this.maxConcurrency) {
                        if (this.cancelled) {
                            queue.clear();
                            clearAndCancel();
                            break dispatch;
                        }
                        if (errorMode == ContextHolder9.IMMEDIATE && this.errors.get() != null) {
                            queue.clear();
                            clearAndCancel();
                            downstream.onError3(ExceptionUtils.terminate(this.errors));
                            break dispatch;
                        }
                        Throwable failure;
                        // A failure from poll, the mapper or the null check leaves this block with
                        // failure set; the code after the block then ends the whole stream.
                        mapping:
                        {
                            Object mapped;
                            try {
                                T item = queue.poll();
                                if (item == null) {
                                    // This plain break leaves the enclosing while loop, not the
                                    // labeled block: an empty queue ends the mapping phase.
                                    break;
                                }
                                mapped = this.mapper.apply(item);
                            } catch (Throwable t) {
                                failure = t;
                                break mapping;
                            }
                            String message = SubscriberStrings.decode("",
                                    (short) (RandomSource.nextInt2() ^ 0xffff982a));
                            Publisher source;
                            try {
                                // A null mapped publisher fails this check and is handled like a
                                // mapper failure.
                                source = (Publisher) NullChecks.requireNonNull(mapped, message);
                            } catch (Throwable t) {
                                failure = t;
                                break mapping;
                            }
                            // A Callable publisher is evaluated here: a null result is skipped, an
                            // exception is recorded without ending the stream, and a value goes
                            // straight downstream with no slot and no change to running.
                            if (source instanceof Callable) {
                                Object value;
                                try {
                                    value = ((Callable) source).call();
                                    if (value == null) {
                                        continue;
                                    }
                                } catch (Throwable t) {
                                    FatalErrors.throwIfFatal(t);
                                    ExceptionUtils.addError(this.errors, t);
                                    continue;
                                }
                                downstream.onNext((R) value);
                                continue;
                            }
                            // The slot is queued before subscribing, which keeps subscribers in
                            // subscription order.
                            ObserverSlot2<R> inner = new ObserverSlot2<>(this, this.prefetch);
                            subscribers.offer(inner);
                            source.subscribe(inner);
                            running++;
                            continue;
                        }
                        // Fatal errors are rethrown; otherwise upstream is drained, queued items
                        // and slots are discarded, and the failure is emitted together with any
                        // errors already held.
                        FatalErrors.throwIfFatal(failure);
                        this.upstream.drain();
                        queue.clear();
                        clearAndCancel();
                        ExceptionUtils.addError(this.errors, failure);
                        downstream.onError3(ExceptionUtils.terminate(this.errors));
                        break dispatch;
                    }
                    // Written back only here, because the emission phase below decrements active
                    // directly.
                    this.active = running;
                    if (this.cancelled) {
                        queue.clear();
                        clearAndCancel();
                        break;
                    }
                    if (errorMode == ContextHolder9.IMMEDIATE && this.errors.get() != null) {
                        queue.clear();
                        clearAndCancel();
                        downstream.onError3(ExceptionUtils.terminate(this.errors));
                        break;
                    }
                    ObserverSlot2 current = this.current;
                    if (current == null) {
                        // BOUNDARY errors end the stream only between inners, when no slot is
                        // current.
                        if (errorMode == ContextHolder9.BOUNDARY && this.errors.get() != null) {
                            queue.clear();
                            clearAndCancel();
                            downstream.onError3(ExceptionUtils.terminate(this.errors));
                            break;
                        }
                        boolean finished = this.done;
                        current = subscribers.poll();
                        boolean empty = current == null;
                        // Completion needs both upstream done and no slot left; if any error is
                        // held, the stream ends with onError3 instead of onComplete.
                        if (finished && empty) {
                            if (this.errors.get() != null) {
                                queue.clear();
                                clearAndCancel();
                                downstream.onError3(ExceptionUtils.terminate(this.errors));
                                break;
                            }
                            downstream.onComplete();
                            break;
                        }
                        if (!empty) {
                            this.current = current;
                        }
                    }
                    // Emission phase: sends the current slot's values downstream until its queue
                    // is empty.
                    if (current != null) {
                        TaskQueue7 innerQueue = current.queue;
                        while (true) {
                            if (this.cancelled) {
                                queue.clear();
                                clearAndCancel();
                                break dispatch;
                            }
                            // innerDone is read before the poll, so a slot is retired only if it
                            // was already done when the poll found it empty, and no late value is
                            // lost.
                            boolean innerDone = current.done;
                            if (errorMode == ContextHolder9.IMMEDIATE && this.errors.get() != null) {
                                queue.clear();
                                clearAndCancel();
                                downstream.onError3(ExceptionUtils.terminate(this.errors));
                                break dispatch;
                            }
                            Object value;
                            try {
                                value = innerQueue.poll();
                            } catch (Throwable t) {
                                FatalErrors.throwIfFatal(t);
                                ExceptionUtils.addError(this.errors, t);
                                this.current = null;
                                this.active--;
                                continue outer;
                            }
                            boolean empty = value == null;
                            if (innerDone && empty) {
                                this.current = null;
                                this.active--;
                                continue outer;
                            }
                            // Empty but not done: current stays set and the loop waits for more
                            // values.
                            if (empty) {
                                break;
                            }
                            downstream.onNext((R) value);
                        }
                    }
                    // Subtracts the requests handled so far; if more arrived meanwhile the loop
                    // runs again. For example, missed 1 with two later calls: the counter goes
                    // from 3 to 2 and the loop repeats with missed 2.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
                break;
            }
            // A key whose remainder matches no case does nothing and returns null.
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }

    // the form the merging operator builds: the default prefetch, errors held to the end when delayErrors
    public FlatMapSubscriber(Subscriber2<? super R> downstream, ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper, int maxConcurrency, boolean delayErrors) {
        this(downstream, mapper, maxConcurrency, Observable4.bufferSize(), delayErrors ? ContextHolder9.END : ContextHolder9.IMMEDIATE);
    }
}
