/*
 * Runs a flatMap stage: each upstream item is mapped to a single-value source, that source is
 * subscribed through an InnerSingleObserver, and the inner results are merged into one downstream
 * stream. The object's own AtomicInteger value guards the drain: only the caller that raises it
 * from zero may emit, and the others leave values in the shared queue. The wip counter counts the
 * upstream plus all live inner sources, and the stage ends only when that counter reaches zero and
 * the queue is empty. Errors are collected in the ErrorHolder and end the stream at once, or at
 * the end when delayErrors is set. onSubscribe must run before onNext or cancellation, because
 * both use upstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited integer is the missed-work count for draining, and it is kept apart from wip,
 * which counts active sources.
 */
public final class FlatMapMainSubscriber<T, R> extends AtomicInteger implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super R> downstream;
    public final boolean delayErrors;
    public final CompositeDisposable2 disposables;
    public final ErrorHolder errors;
    /**
     * Starts at 1 for the upstream itself, is raised once for each subscribed inner source, and is
     * lowered when any of them ends.
     */
    public final AtomicInteger wip;
    /**
     * Null until the first value arrives while another thread holds the drain, so the fast path
     * never allocates a queue.
     */
    public final AtomicReference<ConcurrentArrayQueue<R>> current;
    /**
     * Assigned only once, by the subscribe case after setOnce accepts it.
     */
    public Drainable upstream;
    public volatile boolean cancelled;
    public final ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper;

    public FlatMapMainSubscriber(Subscriber2<? super R> downstream, ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.disposables = new CompositeDisposable2();
        this.errors = new ErrorHolder();
        this.wip = new AtomicInteger(1);
        this.current = new AtomicReference<>();
    }

    // Dispatches an opcode to the member it encodes.
    private Object route(int opcode, Object... args) {
        // The opcode is reduced modulo a divisor derived from RandomSeeds.nextInt3(), so the case
        // a caller reaches depends on that value as well as on the opcode.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6409:
                return Boolean.valueOf(this.cancelled);
            // Error from a source: that source has ended, so wip drops before the error is
            // recorded.
            case 5281: {
                Throwable throwable = (Throwable) args[0];
                this.wip.decrementAndGet();
                if (ExceptionUtils.addError(this.errors, throwable)) {
                    if (!this.delayErrors) {
                        // Without delayErrors the first accepted error cancels every inner source
                        // at once, and the drain loop then reports it.
                        this.disposables.drain();
                    }
                    tryTerminate();
                    return null;
                }
                // An error the holder does not take is sent to ErrorReportingObserver instead of
                // downstream.
                ErrorReportingObserver.reportError(throwable);
                return null;
            }
            // Normal end of a source: only the source count changes, and tryTerminate lets the
            // drain loop decide whether everything has finished.
            case 5307:
                this.wip.decrementAndGet();
                tryTerminate();
                return null;
            // Lazy queue creation by CAS. If two threads race, the loser's compareAndSet fails,
            // the next get sees the winner's queue, and both threads use that one.
            case 4: {
                ConcurrentArrayQueue<R> arrayQueue;
                do {
                    arrayQueue = this.current.get();
                    if (arrayQueue != null) {
                        return arrayQueue;
                    }
                    arrayQueue = new ConcurrentArrayQueue<>(Observable4.bufferSize());
                } while (!this.current.compareAndSet(null, arrayQueue));
                return arrayQueue;
            }
            case 5415:
                // The flag is set before anything is cancelled, so a drain loop already running
                // sees it on its next check and clears the queue instead of emitting.
                this.cancelled = true;
                this.upstream.drain();
                this.disposables.drain();
                return null;
            // Upstream item: map it, require a non-null source, then subscribe an inner observer
            // to that source.
            case 5421: {
                Object t = args[0];
                Throwable failure;
                mapping: {
                    Object mapped;
                    try {
                        mapped = this.mapper.apply((T) t);
                    } catch (Throwable t2) {
                        failure = t2;
                        break mapping;
                    }
                    int seed = SeedStore.classSeed();
                    short s = (short) ~(seed ^ 0x47df);
                    int[] iArr = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(cp);
                        int m = codec.encodeStep(cp);
                        iArr[i] = codec.decodeStep(m + (s ^ i));
                        i++;
                    }
                    String message = new String(iArr, 0, i);
                    Subscribable2 requireNonNull3;
                    try {
                        // A null mapping result throws here and takes the same failure path as an
                        // exception thrown by the mapper.
                        requireNonNull3 = (Subscribable2) ObjectOps.requireNonNull(mapped, message);
                    } catch (Throwable t2) {
                        failure = t2;
                        break mapping;
                    }
                    // The count rises before subscribing, because an inner source that finishes at
                    // once would otherwise let wip reach zero while work is still outstanding.
                    this.wip.getAndIncrement();
                    InnerSingleObserver innerObserver = new InnerSingleObserver(this);
                    // Registering the observer first means a cancel or a fail-fast error also
                    // reaches sources that are still being subscribed.
                    this.disposables.addDisposable(innerObserver);
                    requireNonNull3.subscribe(innerObserver);
                    return null;
                }
                TaggedPair.report(failure);
                // A mapping failure cancels the upstream and then joins the normal error path,
                // which lowers wip for the upstream.
                this.upstream.drain();
                onError3(failure);
                return null;
            }
            // Inner value: with no drain running, the value is sent straight downstream; otherwise
            // it is queued for whichever thread holds the drain.
            case 6: {
                InnerSingleObserver inner = (InnerSingleObserver) args[0];
                Object t = args[1];
                this.disposables.delete(inner);
                if (get() == 0 && compareAndSet(0, 1)) {
                    this.downstream.onNext((R) t);
                    // Example: upstream already completed (wip 1) and the last inner delivers (wip
                    // 0) with no queue, so the value is followed directly by onComplete.
                    int i = this.wip.decrementAndGet() == 0 ? 1 : 0;
                    ConcurrentArrayQueue<R> arrayQueue2 = this.current.get();
                    if (i != 0 && (arrayQueue2 == null || arrayQueue2.isEmpty())) {
                        Throwable terminate = ExceptionUtils.terminate(this.errors);
                        if (terminate != null) {
                            this.downstream.onError3(terminate);
                            return null;
                        }
                        this.downstream.onComplete();
                        return null;
                    }
                    // A result other than zero means other signals arrived during the emit, so the
                    // loop below handles them.
                    if (decrementAndGet() == 0) {
                        return null;
                    }
                } else {
                    // The queue is taken and filled only on the slow path, and the offer is made
                    // while holding the queue's own lock.
                    ConcurrentArrayQueue<R> arrayQueue2 = getOrCreateQueue();
                    synchronized (arrayQueue2) {
                        arrayQueue2.offer((R) t);
                    }
                    this.wip.decrementAndGet();
                    // Only the thread that raises the guard from zero drains. Every other thread
                    // has already left its value in the queue.
                    if (getAndIncrement() != 0) {
                        return null;
                    }
                }
                drainLoop();
                return null;
            }
            // Inner completion without a value uses the same fast-path check as the value case,
            // but has nothing to emit.
            case 5: {
                InnerSingleObserver inner = (InnerSingleObserver) args[0];
                this.disposables.delete(inner);
                if (get() == 0 && compareAndSet(0, 1)) {
                    int i2 = this.wip.decrementAndGet() == 0 ? 1 : 0;
                    ConcurrentArrayQueue<R> arrayQueue3 = this.current.get();
                    if (i2 != 0 && (arrayQueue3 == null || arrayQueue3.isEmpty())) {
                        Throwable terminate2 = ExceptionUtils.terminate(this.errors);
                        if (terminate2 != null) {
                            this.downstream.onError3(terminate2);
                            return null;
                        }
                        this.downstream.onComplete();
                        return null;
                    }
                    if (decrementAndGet() != 0) {
                        drainLoop();
                    }
                    return null;
                }
                this.wip.decrementAndGet();
                tryTerminate();
                return null;
            }
            case 5831: {
                Drainable disposable = (Drainable) args[0];
                // The upstream is stored, and the downstream is given this subscriber, only when
                // setOnce accepts the new subscription.
                if (DisposableHelper.setOnce(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            }
            // Request to drain: a caller that finds the guard above zero only raises it, which
            // makes the running loop take one more pass.
            case 2:
                if (getAndIncrement() == 0) {
                    drainLoop();
                    return null;
                }
                return null;
            case 3: {
                Subscriber2<? super R> actual = this.downstream;
                AtomicInteger active = this.wip;
                AtomicReference<ConcurrentArrayQueue<R>> queueRef = this.current;
                // missed counts the drain requests this pass is answering. Subtracting it when the
                // queue runs dry either releases the guard at zero or forces another pass for
                // requests that came in meanwhile.
                int missed = 1;
                while (!this.cancelled) {
                    // Fail-fast mode: any recorded error ends the stream before queued values are
                    // delivered, and those values are dropped.
                    if (!this.delayErrors && this.errors.get() != null) {
                        Throwable error = ExceptionUtils.terminate(this.errors);
                        clearQueue();
                        actual.onError3(error);
                        return null;
                    }
                    // done is read before polling, so a source that finishes after this read is
                    // caught on a later pass and never makes the loop end early.
                    boolean done = active.get() == 0;
                    ConcurrentArrayQueue<R> queue = queueRef.get();
                    Object item = queue != null ? queue.poll() : null;
                    boolean empty = item == null;
                    if (done && empty) {
                        // Delayed errors come out only here, after every source has ended and the
                        // queue is empty.
                        Throwable error = ExceptionUtils.terminate(this.errors);
                        if (error != null) {
                            actual.onError3(error);
                            return null;
                        }
                        actual.onComplete();
                        return null;
                    }
                    if (empty) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return null;
                        }
                    } else {
                        actual.onNext((R) item);
                    }
                }
                // Reached only after cancellation, so leftover values are released instead of
                // being emitted.
                clearQueue();
                return null;
            }
            case 1: {
                ConcurrentArrayQueue<R> arrayQueue4 = this.current.get();
                if (arrayQueue4 != null) {
                    arrayQueue4.clear();
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Each public method below passes its own fixed opcode and arguments to route, then casts the
     * result where there is one.
     */
    @Override
    public void onError3(Throwable t) {
        route(117379, t);
    }

    @Override
    public void onComplete() {
        route(137187, new Object[0]);
    }

    public ConcurrentArrayQueue<R> getOrCreateQueue() {
        return (ConcurrentArrayQueue) route(507742, new Object[0]);
    }

    @Override
    public void drain() {
        route(361491, new Object[0]);
    }

    @Override
    public void onNext(T t) {
        route(176865, t);
    }

    public void clearQueue() {
        route(92317, new Object[0]);
    }

    @Override
    public void onSubscribe(Drainable s) {
        route(454223, s);
    }

    public void drainLoop() {
        route(217605, new Object[0]);
    }

    public void innerNext(InnerSingleObserver inner, Object value) {
        route(46164, inner, value);
    }

    public void innerComplete(InnerSingleObserver inner) {
        route(560495, inner);
    }

    public void tryTerminate() {
        route(79130, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) route(125101, new Object[0])).booleanValue();
    }

    /**
     * Lets other code reach any case of route directly by opcode.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
