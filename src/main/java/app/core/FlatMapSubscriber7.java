/*
 * Maps each upstream item to a Listenable, subscribes to it, and merges the values those sources
 * produce into one downstream stream. Values are emitted directly when no other thread is
 * emitting, and otherwise go into a lazily created queue that a drain loop empties. The inherited
 * AtomicInteger serialises emission, wip counts sources still running, and errors collects
 * failures, so the stream ends only when wip reaches zero and the queue is empty. All signals,
 * including cancellation and the cancelled query, pass through dispatchWork.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicInteger base is the emission guard: zero means no thread is emitting, and increments
 * from other threads record missed work that the emitting thread must pick up before leaving.
 */
public final class FlatMapSubscriber7<T, R> extends AtomicInteger implements Subscriber2<T>, Drainable {
    public volatile boolean cancelled;
    public Drainable upstream;
    /**
     * When false, the first error ends the stream at once; when true, errors wait until every
     * source has finished.
     */
    public final boolean delayErrors;
    public final ErrorHolder errors;
    public final ThrowingFunction3<? super T, ? extends Listenable<? extends R>> mapper;
    public final Subscriber2<? super R> downstream;
    public final CompositeDisposable2 subscriptions = new CompositeDisposable2();
    /**
     * Starts at 1 to count the upstream itself; each mapped source adds one, and the count drops
     * when a source yields a value, errors or completes, so zero means nothing is left running.
     */
    public final AtomicInteger wip = new AtomicInteger(1);
    /**
     * Stays null until the first value must be queued; getOrCreateQueue installs it with
     * compareAndSet.
     */
    public final AtomicReference<ConcurrentArrayQueue<R>> queueRef = new AtomicReference<>();

    public FlatMapSubscriber7(Subscriber2<? super R> subscriber2, ThrowingFunction3<? super T, ? extends Listenable<? extends R>> throwingFunction3, boolean z) {
        this.downstream = subscriber2;
        this.mapper = throwingFunction3;
        this.delayErrors = z;
        this.errors = new ErrorHolder();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchWork(i, objArr);
    }

    @Override
    public void onComplete() {
        dispatchWork(466887, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        dispatchWork(658087, th);
    }

    @Override
    public void onNext(T t) {
        dispatchWork(242805, t);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchWork(625667, drainable);
    }

    @Override // app.core.Drainable
    public void drain() {
        dispatchWork(645033, new Object[0]);
    }

    @Override // app.core.Drainable
    public boolean isCancelled2() {
        return ((Boolean) dispatchWork(514147, new Object[0])).booleanValue();
    }

    public void drain15() {
        dispatchWork(19785, new Object[0]);
    }

    public void innerNext(ConsumerObserver consumerObserver, Object obj) {
        dispatchWork(303329, consumerObserver, obj);
    }

    public void clearQueue() {
        dispatchWork(382453, new Object[0]);
    }

    public void innerDone() {
        dispatchWork(422018, new Object[0]);
    }

    public ConcurrentArrayQueue<R> getOrCreateQueue() {
        return (ConcurrentArrayQueue) dispatchWork(580276, new Object[0]);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchWork(int i, Object... objArr) {
        Object result = null;
        // Switches on the id modulo a value XORed with RandomSeeds.nextInt3(); any remainder
        // without a case returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                ConcurrentArrayQueue<R> queue = queueRef.get();
                if (queue != null) {
                    queue.clear();
                }
                break;
            }
            case 2:
                // Only the caller that moves the guard off zero runs the drain; the others leave
                // the raised count as a signal for that thread.
                if (getAndIncrement() == 0) {
                    drain15();
                }
                break;
            case 3: {
                Subscriber2<? super R> actual = downstream;
                AtomicInteger active = wip;
                AtomicReference<ConcurrentArrayQueue<R>> queueReference = queueRef;
                // missed holds the work this pass has accounted for; subtracting it from the guard
                // shows whether other threads signalled during the pass.
                int missed = 1;
                while (!cancelled) {
                    // Without delayErrors the first collected error ends the stream at once and
                    // queued items are discarded.
                    if (!delayErrors && (Throwable) errors.get() != null) {
                        Throwable error = ErrorHelpers.terminate(errors);
                        clearQueue();
                        actual.onError(error);
                        return null;
                    }
                    // done is read before polling, so if it is true and the poll then finds
                    // nothing, no later value can still arrive and the stream can end.
                    boolean done = active.get() == 0;
                    ConcurrentArrayQueue<R> queue = queueReference.get();
                    Object item;
                    if (queue != null) {
                        item = queue.poll();
                    } else {
                        item = null;
                    }
                    boolean empty = item == null;
                    if (done && empty) {
                        Throwable error = ErrorHelpers.terminate(errors);
                        if (error != null) {
                            actual.onError(error);
                            return null;
                        }
                        actual.onComplete();
                        return null;
                    }
                    if (empty) {
                        // For example, if two threads signalled during this pass, the guard ends
                        // above missed, the result is non-zero and the loop runs again instead of
                        // leaving.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return null;
                        }
                    } else {
                        actual.onNext((R) item);
                    }
                }
                // Reached only after cancellation; pending values are dropped rather than
                // delivered.
                clearQueue();
                break;
            }
            case 4: {
                ConcurrentArrayQueue<R> queue;
                // Creates the queue at most once: if another thread wins the compareAndSet, the
                // loop rereads and returns that thread's queue, and the one built here is
                // discarded.
                do {
                    queue = queueRef.get();
                    if (queue != null) {
                        break;
                    }
                    queue = new ConcurrentArrayQueue<>(Observable4.bufferSize());
                } while (!queueRef.compareAndSet(null, queue));
                result = queue;
                break;
            }
            case 5: {
                ConsumerObserver inner = (ConsumerObserver) objArr[0];
                Object value = objArr[1];
                subscriptions.remove(inner);
                // Fast path: when no thread is emitting and this one takes the guard, the value
                // goes straight downstream without being queued.
                if (get() == 0 && compareAndSet(0, 1)) {
                    downstream.onNext((R) value);
                    boolean done = wip.decrementAndGet() == 0;
                    ConcurrentArrayQueue<R> queue = queueRef.get();
                    if (done && (queue == null || queue.isEmpty())) {
                        Throwable error = ErrorHelpers.terminate(errors);
                        if (error != null) {
                            downstream.onError(error);
                            break;
                        }
                        downstream.onComplete();
                        break;
                    }
                    // Leaving the emitter: a non-zero count means other threads queued values
                    // meanwhile, so control falls through to drain15().
                    if (decrementAndGet() == 0) {
                        break;
                    }
                } else {
                    ConcurrentArrayQueue<R> queue = getOrCreateQueue();
                    // The offer is synchronized on the queue itself, so concurrent producers
                    // serialise their inserts.
                    synchronized (queue) {
                        queue.offer((R) value);
                    }
                    wip.decrementAndGet();
                    // If another thread already holds the guard, it will see the raised count and
                    // drain this value.
                    if (getAndIncrement() != 0) {
                        break;
                    }
                }
                drain15();
                break;
            }
            case 5281: {
                Throwable error = (Throwable) objArr[0];
                // A failed source no longer counts as running, whether or not its error is
                // accepted.
                wip.decrementAndGet();
                if (ErrorHelpers.addThrowable(errors, error)) {
                    if (!delayErrors) {
                        // Without delayErrors the inner sources are drained through subscriptions
                        // as soon as an error is accepted.
                        subscriptions.drain();
                    }
                    innerDone();
                    break;
                }
                // An error that ErrorHelpers.addThrowable refuses goes to ErrorReporter instead of
                // downstream.
                ErrorReporter.report(error);
                break;
            }
            case 5307:
                // A finished source lowers the running count, and innerDone() then checks whether
                // the stream can end.
                wip.decrementAndGet();
                innerDone();
                break;
            case 5415:
                // The flag is set before the upstream and inner sources are drained, so a drain
                // loop running at the same time stops at its next check.
                cancelled = true;
                upstream.drain();
                subscriptions.drain();
                break;
            case 5421: {
                Object value = objArr[0];
                Throwable failure;
                mapping: {
                    Object mapped;
                    try {
                        mapped = mapper.apply((T) value);
                    } catch (Throwable ex) {
                        failure = ex;
                        break mapping;
                    }
                    int seed = ShiftSource.next();
                    short shift = (short) ((seed | 0x31d7) & (~seed | ~12759));
                    // decodes the message for the null check
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int step = codec.encodeStep(ch);
                        int sum = shift + shift;
                        int carry = shift;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.decodeStep(step - ((sum & index) + (sum | index)));
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(codes, 0, index);
                    Listenable source;
                    try {
                        source = (Listenable) ObjectOps.requireNonNull(mapped, message);
                    } catch (Throwable ex) {
                        failure = ex;
                        break mapping;
                    }
                    // The count is raised before subscribing, so a source that finishes at once
                    // cannot drop wip to zero while it is still being set up.
                    wip.getAndIncrement();
                    ConsumerObserver inner = new ConsumerObserver(this);
                    // The inner observer joins subscriptions before it subscribes, so cancellation
                    // reaches it even if it emits at once.
                    subscriptions.add(inner);
                    source.subscribe(inner);
                    // This plain break leaves the switch, not the labeled block, so a successful
                    // mapping skips the failure handling below.
                    break;
                }
                // Reached only by break mapping: fatal errors are rethrown, then the upstream is
                // drained and the failure is routed through onError like any other error.
                FatalErrors.throwIfFatal(failure);
                upstream.drain();
                onError(failure);
                break;
            }
            case 5831: {
                Drainable drainable = (Drainable) objArr[0];
                // Accepts the upstream only if DisposableHelper.validate allows it, and only then
                // is downstream told of the subscription.
                if (DisposableHelper.validate(upstream, drainable)) {
                    upstream = drainable;
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                result = cancelled;
                break;
            default:
                return null;
        }
        return result;
    }

    // the error signal under the name Subscriber2 gives it
    @Override
    public void onError3(Throwable th) {
        onError(th);
    }
}
