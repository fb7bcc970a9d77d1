/*
 * Consumes upstream items one at a time, maps each to an inner publisher and forwards the inner
 * results downstream in order, with at most one inner subscription at once. Every public entry
 * point forwards a constant code to dispatchEvent, whose switch reduces the code modulo a value
 * built from RandomSeeds.nextInt3() and runs the matching case. Upstream values land in queue, or
 * the queue is the upstream itself when fusion is accepted. A drain loop, serialized by this
 * object's AtomicInteger count, then polls, maps and subscribes. The done, cancelled and
 * innerActive flags and the errors holder are shared between the signal paths and that loop.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSubscriber3<T, R> extends AtomicInteger implements Subscriber2<T>, Drainable {

    /**
     * Collects failures from upstream, the mapper and inner sources; the drain loop takes them out
     * with terminateAndGet before calling onError3.
     */
    public final ErrorHolder errors;
    public final Subscriber2<? super R> downstream;
    public final ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper;
    /**
     * One observer reused for every inner publisher, built with both downstream and this so inner
     * results go straight downstream.
     */
    public final ResultObserver9<R> inner;
    /**
     * Capacity of the queue created when upstream declines fusion.
     */
    public final int prefetch;
    /**
     * When false, the first collected error ends draining on the next pass; when true, errors wait
     * until upstream is done and the queue is empty.
     */
    public final boolean delayErrors;
    /**
     * Drained together with upstream on cancellation.
     */
    public final DisposableRef arbiter;

    /**
     * Assigned in onSubscribe, either to the fused upstream or to a new ConcurrentArrayQueue, so
     * it is null before that call.
     */
    public TaskQueue7<T> queue;
    public Drainable upstream;
    /**
     * 0 means values arrive through onNext and are queued here; 1 or 2 means upstream itself
     * serves as the queue.
     */
    public int fusionMode;

    public volatile boolean done;
    public volatile boolean cancelled;
    /**
     * Set just before subscribing to an inner publisher; while true, the drain loop skips polling,
     * so inner sources never overlap.
     */
    public volatile boolean innerActive;

    public FlatMapSubscriber3(Subscriber2<? super R> downstream,
                              ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper,
                              int prefetch, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
        this.errors = new ErrorHolder();
        this.inner = new ResultObserver9<>(downstream, this);
        this.arbiter = new DisposableRef();
    }

    @Override
    public void onSubscribe(Drainable subscription) {
        dispatchEvent(381689, subscription);
    }

    @Override
    public void onNext(T value) {
        dispatchEvent(605475, value);
    }

    @Override
    public void onError3(Throwable exception) {
        dispatchEvent(229477, exception);
    }

    @Override
    public void onComplete() {
        dispatchEvent(308631);
    }

    @Override
    public void drain() {
        dispatchEvent(526341);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchEvent(256981);
    }

    public void drain3() {
        dispatchEvent(362671);
    }

    private Object dispatchEvent(int what, Object... args) {
        // The divisor depends on RandomSeeds.nextInt3(), so which case a given code reaches is
        // settled at run time; unmatched codes return null.
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable exception = (Throwable) args[0];
                // If the error is accepted, the stream is marked done and drained so the loop can
                // terminate; otherwise it goes to the global reporter rather than being dropped.
                if (ExceptionUtils.addError(errors, exception)) {
                    done = true;
                    drain3();
                } else {
                    ErrorReportingObserver.reportError(exception);
                }
                return null;
            }
            case 5307: {
                done = true;
                drain3();
                return null;
            }
            case 6409: {
                // Reports cancellation as upstream sees it, not the local cancelled flag.
                return upstream.isCancelled2();
            }
            case 5421: {
                T value = (T) args[0];
                // In fused modes upstream already holds the value, so onNext only triggers a
                // drain.
                if (fusionMode == 0) {
                    queue.offer(value);
                }
                drain3();
                return null;
            }
            case 1: {
                // Only the caller that raises the counter from zero runs the loop; the others just
                // bump it so the running loop makes another pass.
                if (getAndIncrement() != 0) {
                    return null;
                }

                final Subscriber2<? super R> a = downstream;
                final TaskQueue7<T> q = queue;
                final ErrorHolder ae = errors;

                do {
                    if (innerActive) {
                        // Nothing to do
                    } else {
                        if (cancelled) {
                            q.clear();
                            return null;
                        } else if (delayErrors || ae.get() == null) {
                            // done is read before polling: if it was already true and the poll
                            // finds nothing, no item can still come, whereas reading it after the
                            // poll could miss an item enqueued in between.
                            boolean d = done;
                            T t;

                            try {
                                t = q.poll();
                            } catch (Throwable ex) {
                                // A failing poll signals upstream through drain(), adds the error
                                // and terminates downstream at once, whatever delayErrors says.
                                TaggedPair.report(ex);
                                upstream.drain();
                                ExceptionUtils.addError(ae, ex);
                                a.onError3(ExceptionUtils.terminateAndGet(ae));
                                return null;
                            }

                            boolean empty = t == null;

                            if (d && empty) {
                                Throwable ex = ExceptionUtils.terminateAndGet(ae);
                                if (ex != null) {
                                    a.onError3(ex);
                                } else {
                                    a.onComplete();
                                }
                                return null;
                            } else if (!empty) {
                                Object mapped;

                                try {
                                    mapped = mapper.apply(t);
                                } catch (Throwable ex) {
                                    TaggedPair.report(ex);
                                    upstream.drain();
                                    q.clear();
                                    ExceptionUtils.addError(ae, ex);
                                    a.onError3(ExceptionUtils.terminateAndGet(ae));
                                    return null;
                                }

                                // Decode the message used for the null check
                                int seedA = SeedState.getSeedIndex();
                                short base = (short) (~1063 & seedA | ~seedA & 0x427);
                                int seedB = SeedState.getSeedIndex();
                                short offset = (short) (~13950 & seedB | ~seedB & 0x367e);
                                int[] codePoints = new int[""
                                        .length()];
                                StringCharReader reader = new StringCharReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int code = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(code);
                                    codePoints[count] = codec.decodeStep(base + count + codec.encodeStep(code) - offset);
                                    // Adds one to count with carries: from 3 the passes give 2,
                                    // then 0, then end at 4.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = count ^ carry;
                                        carry = (count & carry) << 1;
                                        count = sum;
                                    }
                                }
                                String message = new String(codePoints, 0, count);

                                Publisher<? extends R> p;

                                try {
                                    // A null result from the mapper fails here and is handled like
                                    // a mapper error.
                                    p = (Publisher<? extends R>) ObjectOps.requireNonNull(mapped, message);
                                } catch (Throwable ex) {
                                    TaggedPair.report(ex);
                                    upstream.drain();
                                    q.clear();
                                    ExceptionUtils.addError(ae, ex);
                                    a.onError3(ExceptionUtils.terminateAndGet(ae));
                                    return null;
                                }

                                // A Callable source is read in place without subscribing, so
                                // innerActive stays false.
                                if (p instanceof Callable) {
                                    @SuppressWarnings("unchecked") Callable<R> source = (Callable<R>) p;
                                    R v;

                                    try {
                                        v = source.call();
                                    } catch (Throwable ex) {
                                        TaggedPair.report(ex);
                                        ExceptionUtils.addError(ae, ex);
                                        // continue jumps to the while(true) test and skips
                                        // decrementAndGet, so the loop runs another pass at once;
                                        // without delayErrors that pass finds the error and
                                        // terminates.
                                        continue;
                                    }

                                    // Null values are dropped, and nothing is emitted after
                                    // cancellation.
                                    if (v != null && !cancelled) {
                                        a.onNext(v);
                                    }
                                    continue;
                                } else {
                                    // Marks the single inner slot busy; later passes do nothing
                                    // until the flag is cleared.
                                    innerActive = true;
                                    p.subscribe(inner);
                                }
                            }
                        } else {
                            // Without delayErrors, a collected error discards queued items and
                            // ends downstream with that error.
                            q.clear();
                            a.onError3(ExceptionUtils.terminateAndGet(ae));
                            return null;
                        }
                    }

                    // If more signals arrived during this pass, the count stays above zero and the
                    // loop runs again instead of exiting.
                    if (decrementAndGet() == 0) {
                        break;
                    }
                } while (true);
                return null;
            }
            case 5831: {
                Drainable d = (Drainable) args[0];
                // A second subscription is refused by setOnce, which leaves the first one in
                // place.
                if (!DisposableHelper.setOnce(upstream, d)) {
                    return null;
                }
                upstream = d;
                if (d instanceof Broadcaster) {
                    Broadcaster<T> qd = (Broadcaster<T>) d;
                    // Asks for fusion with mode 3; the reply decides where values come from.
                    int m = qd.requestFusion(3);
                    // Mode 1: the source is the whole queue and already final, so done is set and
                    // draining starts right after downstream is subscribed.
                    if (m == 1) {
                        fusionMode = m;
                        queue = qd;
                        done = true;
                        downstream.onSubscribe(this);
                        drain3();
                        return null;
                    }

                    // Mode 2: the source is the queue but items arrive later, so draining waits
                    // for onNext calls.
                    if (m == 2) {
                        fusionMode = m;
                        queue = qd;
                        downstream.onSubscribe(this);
                        return null;
                    }
                }
                // Fusion declined or not offered: values will be offered into a new queue of
                // prefetch capacity.
                queue = new ConcurrentArrayQueue<>(prefetch);
                downstream.onSubscribe(this);
                return null;
            }
            case 5415: {
                // cancelled is set first so that a running drain clears the queue and stops on its
                // next pass.
                cancelled = true;
                upstream.drain();
                arbiter.drain();
                return null;
            }
            default: return null;
        }
    }

    @Override
    public Object dispatch80(int what, Object... args) {
        return dispatchEvent(what, args);
    }
}
