/*
 * Queues each upstream value, maps it to a Publisher and subscribes to it only while no other
 * inner source is running, so inner values reach downstream in source order. The inherited
 * AtomicInteger counts pending work: onNext, onComplete and fusion setup all call drain, and only
 * the caller that raises the count from zero runs the loop, while later callers just raise it so
 * the loop goes round again. Values are read either from this observer's own bounded queue or from
 * the upstream itself when fusion is granted. A mapping failure disposes everything and sends the
 * error downstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps each source value to an inner source, subscribes to the inner
 * sources one at a time and emits their values in order.
 *
 * @param <T> the source value type
 * @param <U> the output value type
 */
public final class ConcatMapObserver<T, U> extends AtomicInteger
implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super U> downstream;
    public final ThrowingFunction3<? super T, ? extends Publisher<? extends U>> mapper;
    /**
     * Own queue in mode 0, otherwise the fused upstream; drain polls it and treats null as empty.
     */
    public TaskQueue7<T> queue;
    public volatile boolean cancelled;
    // the source has terminated
    public volatile boolean hasError;
    // an inner source is currently running
    public volatile boolean done;
    /**
     * 0 means values arrive through onNext into the own queue; 1 and 2 are the fusion modes
     * returned by requestFusion.
     */
    public int sourceMode;
    public Drainable upstream;
    /**
     * Built around downstream with this as parent, so inner values go straight to downstream.
     */
    public final Subscriber2<U> innerObserver;
    public final DisposableRef errors;
    /**
     * Capacity of the own queue when no fusion is granted.
     */
    public final int prefetch;

    public ConcatMapObserver(Subscriber2<? super U> downstream, ThrowingFunction3<? super T, ? extends Publisher<? extends U>> throwingFunction3, int i) {
        this.downstream = downstream;
        this.mapper = throwingFunction3;
        this.prefetch = i;
        this.innerObserver = new SafeObserver4(downstream, this);
        this.errors = new DisposableRef();
    }

    @Override
    public void onSubscribe(Drainable s) {
        if (DisposableHelper.setOnce(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof Broadcaster) {
                IndexLookup f = (Broadcaster) s;
                // Asks for either fusion mode (3); the answer decides where values are read from.
                int requestFusion = f.requestFusion(3);
                if (requestFusion == 1) {
                    this.sourceMode = requestFusion;
                    this.queue = f;
                    // In mode 1 every value is already available by polling, so the source counts
                    // as terminated and drain runs at once.
                    this.hasError = true;
                    this.downstream.onSubscribe(this);
                    drain();
                    return;
                } else if (requestFusion == 2) {
                    // In mode 2 upstream still calls onNext, but the values stay in its queue, so
                    // onNext only triggers drain.
                    this.sourceMode = requestFusion;
                    this.queue = f;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            this.queue = new ConcurrentArrayQueue(this.prefetch);
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // Values after termination are ignored; only mode 0 stores the value here before draining.
        if (!this.hasError) {
            if (this.sourceMode == 0) {
                this.queue.offer(t);
            }
            drain();
        }
    }

    @Override
    public void onError3(Throwable t) {
        // A second terminal error has nowhere to go and is passed to the global error reporter.
        if (this.hasError) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        this.hasError = true;
        dispose();
        this.downstream.onError3(t);
    }

    @Override
    public void onComplete() {
        if (this.hasError) {
            return;
        }
        // Completion is not forwarded here; drain emits it once the queue is empty and no inner
        // source is running.
        this.hasError = true;
        drain();
    }

    @Override
    public void dispose() {
        this.cancelled = true;
        this.errors.dispose();
        this.upstream.dispose();
        // The queue is cleared here only if no drain loop is active; a running loop sees cancelled
        // on its next pass and clears it itself.
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override
    public boolean isCancelled2() {
        return this.cancelled;
    }

    public void drain() {
        if (getAndIncrement() == 0) {
            do {
                if (this.cancelled) {
                    this.queue.clear();
                    return;
                }
                // While an inner source runs, a pass does nothing and the loop just counts down
                // its pending requests.
                if (!this.done) {
                    boolean ended = this.hasError;
                    completed: {
                        Throwable e;
                        failed: {
                            Object apply;
                            try {
                                T t = this.queue.poll();
                                boolean empty;
                                if (t == null) {
                                    empty = true;
                                } else {
                                    empty = false;
                                }
                                // Completion needs both: after onComplete with one value still
                                // queued, that value is mapped first and completion waits for a
                                // later pass.
                                if (ended && empty) {
                                    break completed;
                                }
                                if (empty) {
                                    // In a do-while, continue jumps to decrementAndGet, so an
                                    // empty queue ends the loop unless another drain call arrived
                                    // meanwhile.
                                    continue;
                                }
                                apply = this.mapper.apply(t);
                            } catch (Throwable t2) {
                                e = t2;
                                break failed;
                            }
                            String message = ObservableWrapper6.decodeString("", (short) (SeedGenerator.getSeed() ^ 26677), (short) (SeedGenerator.getSeed() ^ 28716));
                            Publisher<? extends U> p;
                            try {
                                // A null Publisher from the mapper fails here with the message
                                // built above and takes the failure path.
                                p = (Publisher) ObjectOps.requireNonNull(apply, message);
                            } catch (Throwable t2) {
                                e = t2;
                                break failed;
                            }
                            // Set before subscribing so a drain triggered during the subscription
                            // cannot poll another value and start a second inner source.
                            this.done = true;
                            p.subscribe(this.innerObserver);
                            continue;
                        }
                        // The failure is reported, then everything is disposed and the queue
                        // cleared before downstream gets the error.
                        TaggedPair.report(e);
                        dispose();
                        this.queue.clear();
                        this.downstream.onError3(e);
                        return;
                    }
                    this.downstream.onComplete();
                    return;
                }
            } while (decrementAndGet() != 0);
        }
    }
}
