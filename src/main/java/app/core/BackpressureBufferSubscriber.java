/*
 * Buffers items between an upstream source and a downstream Observer3, asking upstream for
 * everything at once and releasing items only as downstream demand allows. Incoming items go into
 * a queue chosen at construction. A drain loop, serialized by the counter inherited from
 * AbstractAtomicQueue, moves them out. Every public method forwards to a single dispatcher keyed
 * by operation code. When fusion is granted through outputDirect, signals pass straight to
 * downstream, which then polls the queue itself. A failed offer cancels upstream, runs the
 * overflow callback and ends the stream with a MissingBackpressureException.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureBufferSubscriber<T> extends AbstractAtomicQueue<T>
        implements Observer3<T> {
    public final Observer3<? super T> downstream;

    public final Queue2<T> queue;

    /**
     * When true, an error is held back until the queue has been drained; when false, the
     * termination check clears the queue and delivers the error at once.
     */
    public final boolean delayError;

    /**
     * Runs when an offer fails; anything it throws is reported and attached as the cause of the
     * overflow error, which is still delivered.
     */
    public final ThrowingTask onOverflow;

    /**
     * Set only after validateSubscription accepts a new handle.
     */
    public SubscriptionHandle2 upstream;

    public volatile boolean cancelled;

    /**
     * The error branch writes error before this volatile write, so a drain thread that reads done
     * as true also sees the error.
     */
    public volatile boolean done;

    public Throwable error;

    /**
     * Outstanding downstream demand; a value of Long.MAX_VALUE is treated as unbounded and is
     * never decremented.
     */
    public final AtomicLong requested = new AtomicLong();

    /**
     * True once fusion is granted: request then does nothing and onNext only signals downstream,
     * which polls the queue.
     */
    public boolean outputDirect;

    public BackpressureBufferSubscriber(Observer3<? super T> actual, int bufferSize, boolean unbounded,
                                        boolean delayError, ThrowingTask onOverflow) {
        this.downstream = actual;
        this.onOverflow = onOverflow;
        this.delayError = delayError;
        // With unbounded, a ConcurrentArrayQueue is used, otherwise a RingBuffer of bufferSize; an
        // offer that returns false on either is handled as overflow.
        this.queue = unbounded ? new ConcurrentArrayQueue<T>(bufferSize) : new RingBuffer<T>(bufferSize);
    }

    // Operation codes are reduced by a runtime modulus before dispatch.
    private Object runOperation(int opCode, Object... args) {
        Object result = null;
        int reduced = opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            // Termination check: returns true when the stream is over and the caller must stop
            // emitting. Example: d true, delayError false, error set, three items queued; the
            // queue is cleared and onError2 is called anyway.
            case 1: {
                boolean d = (Boolean) args[0];
                boolean empty = (Boolean) args[1];
                Observer3 a = (Observer3) args[2];
                boolean terminated = true;
                // After cancellation, queued items are dropped and the check reports terminated,
                // so draining stops without signalling downstream.
                if (cancelled) {
                    queue.clear();
                } else if (d) {
                    if (delayError) {
                        if (empty) {
                            Throwable e = error;
                            if (e != null) {
                                a.onError2(e);
                            } else {
                                a.onComplete2();
                            }
                        } else {
                            terminated = false;
                        }
                    } else {
                        Throwable e = error;
                        if (e != null) {
                            queue.clear();
                            a.onError2(e);
                        } else if (empty) {
                            a.onComplete2();
                        } else {
                            terminated = false;
                        }
                    }
                } else {
                    terminated = false;
                }
                result = terminated;
                break;
            }
            // Drain loop: only the caller that moves the counter from zero runs it, and later
            // callers just bump the counter so the running loop makes another pass.
            case 2:
                if (getAndIncrement() == 0) {
                    Queue2<T> q = queue;
                    Observer3<? super T> a = downstream;
                    int missed = 1;
                    while (!checkTerminated(this.done, q.isEmpty(), a)) {
                        long r = requested.get();
                        long emitted;
                        // Emits at most r items. done is read before poll, so a null poll combined
                        // with an earlier done means nothing more can arrive.
                        for (emitted = 0L; emitted != r; emitted += 1L) {
                            boolean d = this.done;
                            T value = q.poll();
                            boolean empty = value == null;
                            if (checkTerminated(d, empty, a)) {
                                return result;
                            }
                            if (empty) {
                                break;
                            }
                            a.onNext2(value);
                        }
                        // When demand is used up exactly, completion or an error can still be
                        // delivered without waiting for another request.
                        if (emitted == r && checkTerminated(this.done, q.isEmpty(), a)) {
                            break;
                        }
                        // Example: r = 5 and 3 emitted leaves requested at 2 plus whatever request
                        // added meanwhile.
                        if (emitted != 0L && r != Long.MAX_VALUE) {
                            requested.addAndGet(-emitted);
                        }
                        // A non-zero result means more signals arrived during this pass, so the
                        // loop runs again.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    }
                }
                break;
            // Cancel branch: the queue is cleared here only if no drain is running; otherwise the
            // running drain sees cancelled and clears it.
            case 527:
                if (!cancelled) {
                    cancelled = true;
                    upstream.cancel();
                    if (getAndIncrement() == 0) {
                        queue.clear();
                    }
                }
                break;
            case 555:
                queue.clear();
                break;
            case 2871:
                result = queue.isEmpty();
                break;
            case 3777:
                result = queue.poll();
                break;
            case 5281: {
                Throwable e = error = (Throwable) args[0];
                this.done = true;
                if (outputDirect) {
                    downstream.onError2(e);
                    break;
                }
                drain();
                break;
            }
            // Subscription branch: downstream receives this object as its handle before unbounded
            // demand goes upstream, so early items land in the queue.
            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                if (SubscriptionHelper.validateSubscription(upstream, s)) {
                    upstream = s;
                    downstream.onSubscribe(this);
                    s.request(Long.MAX_VALUE);
                }
                break;
            }
            case 5307:
                this.done = true;
                if (outputDirect) {
                    downstream.onComplete2();
                    break;
                }
                drain();
                break;
            // Item branch: a failed offer means the buffer is full.
            case 5421: {
                Object t = args[0];
                if (!queue.offer((T) t)) {
                    upstream.cancel();
                    int seed = RandomSource.nextInt2();
                    short keyHead = (short) (~-4838 & seed | ~seed & ~0x12e5);
                    int[] decodedInts = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.nextChar();
                        final CodecBase codec = CodecBase.forCode(codePoint);
                        int cp = codec.encodeStep(codePoint);
                        int key = keyHead + keyHead + keyHead + i;
                        decodedInts[i++] = codec.decodeStep((key & cp) + (key | cp));
                    }
                    final String errMsg = new String(decodedInts, 0, i);
                    final MissingBackpressureException missing = new MissingBackpressureException(errMsg);
                    // An exception from the overflow callback is reported and chained onto the
                    // overflow error.
                    try {
                        onOverflow.run();
                    } catch (Throwable ex) {
                        ErrorReporter3.report(ex);
                        missing.initCause(ex);
                    }
                    onError2(missing);
                    break;
                }
                // In fused mode a null onNext2 tells downstream to poll the queue.
                if (outputDirect) {
                    downstream.onNext2(null);
                    break;
                }
                drain();
                break;
            }
            // Request branch: n is added to requested only after validateRequest accepts it, and
            // then a drain runs to use the new demand.
            case 6089: {
                long n = (Long) args[0];
                if (!outputDirect && SubscriptionHelper.validateRequest(n)) {
                    PushListener.getAndUpdate(requested, n);
                    drain();
                }
                break;
            }
            // Fusion branch: mode 2 is granted only if bit 2 is set; for example, mode 3 yields 2
            // and mode 1 yields 0.
            case 6442: {
                int mode = (Integer) args[0];
                int granted = 2;
                if ((mode & 2) != 0) {
                    outputDirect = true;
                } else {
                    granted = 0;
                }
                result = granted;
                break;
            }
            default:
                // Codes that no case matches go to the superclass dispatcher.
                return super.dispatch80(reduced, args);
        }
        return result;
    }

    @Override
    public void cancel() {
        runOperation(277475);
    }

    @Override
    public void clear() {
        runOperation(389601);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) runOperation(35841);
    }

    @Override
    public T poll() throws Exception {
        return (T) runOperation(643395);
    }

    @Override
    public void onError2(Throwable t) {
        runOperation(308605, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        runOperation(644913, s);
    }

    @Override
    public void onComplete2() {
        runOperation(38277);
    }

    @Override
    public void onNext2(T t) {
        runOperation(625257, t);
    }

    /**
     * Called by the drain loop, with done, whether the queue is empty, and the downstream
     * observer.
     */
    public boolean checkTerminated(boolean d, boolean empty, Observer3<? super T> a) {
        return (Boolean) runOperation(375859, d, empty, a);
    }

    @Override
    public void request(long n) {
        runOperation(586361, n);
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) runOperation(415270, mode);
    }

    @Override
    public Object dispatch80(int opCode, Object... args) {
        return runOperation(opCode, args);
    }

    /**
     * Safe to call from any signal, because the counter inside the dispatcher allows only one
     * emitting thread.
     */
    public void drain() {
        runOperation(323108);
    }
}
