/*
 * Splits an upstream sequence into consecutive windows, each a UnicastProcessor handed downstream,
 * with a separate boundary source closing the current window and opening the next. Upstream
 * values, boundary sentinels and terminal signals meet in one queue that a serialized drain loop
 * empties, so the current window is driven by one caller at a time. windowCount tracks open
 * windows plus the operator itself, and reaching zero disposes the boundary subscription. A window
 * is emitted only against an outstanding downstream request; without one, downstream receives
 * MissingBackpressureException. Every public callback funnels through dispatchBoundary with an
 * integer code.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferWithBoundary<T, B>
        extends QueueDrainBase<T, Object, Observable4<T>>
        implements SubscriptionHandle2 {

    /**
     * Subscribed at most once, and only after the first window has been handed downstream.
     */
    public final Source5<B> boundary;
    /**
     * Set once through compareAndSet when the boundary is subscribed; disposed when windowCount
     * reaches zero or the drain loop terminates.
     */
    public final AtomicReference<Drainable> boundarySubscriber = new AtomicReference<>();
    public final int bufferSize;
    /**
     * Starts at 1, rises each time a window is handed downstream, and falls when a window closes
     * at a boundary or the operator terminates.
     */
    public final AtomicLong windowCount = new AtomicLong();

    public SubscriptionHandle2 upstream;

    /**
     * The window currently receiving values; it is replaced when a boundary opens a new one.
     */
    public UnicastProcessor<T> window;

    // Queued in place of a value to mark a boundary between windows
    public static final Object BOUNDARY_SENTINEL = new Object();

    public BufferWithBoundary(Observer3<? super Observable4<T>> actual, Source5<B> boundary, int bufferSize) {
        super(actual, new TaskQueue6<>());
        this.boundary = boundary;
        this.bufferSize = bufferSize;
        // lazySet is enough here because the object is not yet visible to any other thread.
        windowCount.lazySet(1L);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        this.dispatchBoundary(137175, s);
    }

    @Override
    public void onNext2(T t) {
        this.dispatchBoundary(612069, t);
    }

    @Override
    public void onError2(Throwable t) {
        this.dispatchBoundary(262447, t);
    }

    @Override
    public void onComplete2() {
        this.dispatchBoundary(150375);
    }

    @Override
    public boolean tryEmit(Observer3<? super Observable4<T>> a, Object v) {
        return (Boolean) dispatchBoundary(269601, a, v);
    }

    public void drain() {
        dispatchBoundary(573684);
    }

    @Override
    public void request(long n) {
        dispatchBoundary(421511, n);
    }

    @Override
    public void cancel() {
        dispatchBoundary(626957);
    }

    private Object dispatchBoundary(int code, Object... args) {
        Boolean result = null;
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 6: {
                // Works on locals; w is written back to the window field only when a new window is
                // emitted.
                DrainQueue<Object> q = queue;
                Observer3<? super Observable4<T>> a = downstream;
                UnicastProcessor w = window;
                // missed follows the leave protocol: the loop exits only when leave(-missed)
                // returns 0, meaning no caller entered while this pass ran.
                int missed = 1;
                while (true) {
                    boolean terminated = cancelled;
                    Object o = q.poll();
                    boolean empty = o == null;
                    // Termination waits for an empty queue, so values already queued reach the
                    // window before it errors or completes.
                    if (terminated && empty) {
                        DisposableHelper.dispose(boundarySubscriber);
                        Throwable e = error;
                        if (e != null) {
                            w.onError2(e);
                            return result;
                        }
                        w.onComplete2();
                        return result;
                    }
                    if (empty) {
                        missed = leave(-missed);
                        if (missed == 0) {
                            return result;
                        }
                    } else {
                        // The sentinel closes the current window; if windowCount then reaches
                        // zero, nothing is left open and the boundary subscription is disposed.
                        if (o == BOUNDARY_SENTINEL) {
                            w.onComplete2();
                            if (windowCount.decrementAndGet() == 0L) {
                                DisposableHelper.dispose(boundarySubscriber);
                                return result;
                            }
                            // Once done is set, no new window is opened and the loop just keeps
                            // polling.
                            if (done) {
                                continue;
                            }
                            int size = bufferSize;
                            w = new UnicastProcessor<>(size);
                            // A new window needs outstanding demand; with an unbounded request of
                            // Long.MAX_VALUE nothing is deducted, otherwise a request of 3 drops
                            // to 2 after produced(1L).
                            long r = requested();
                            if (r != 0L) {
                                windowCount.getAndIncrement();
                                ((Observer3) a).onNext2(w);
                                if (r != Long.MAX_VALUE) {
                                    produced(1L);
                                }
                                window = w;
                                continue;
                            }
                            // With no demand the operator marks itself done and fails downstream
                            // with MissingBackpressureException; the message is assembled below.
                            done = true;
                            int key = MersenneTwisterRandom.randomInt();
                            short seed = (short) ((key | 0xffffe27f) & (~key | ~-7553));
                            int[] codes = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int encoded = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(encoded);
                                int value = codec.encodeStep(encoded);
                                // Adds seed and index without the + operator
                                int sum = seed;
                                int carry = index;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes[index] = codec.decodeStep((sum & value) + (sum | value));
                                // (index & 1) + (index | 1) equals index + 1, so this advances
                                // index by one.
                                index = (index & 1) + (index | 1);
                            }
                            String message = new String(codes, 0, index);
                            a.onError2(new MissingBackpressureException(message));
                            continue;
                        }
                        // Any other queue item is an upstream value, unwrapped by
                        // QueueValues.unwrap before it reaches the current window.
                        w.onNext2(QueueValues.unwrap(o));
                    }
                }
            }

            case 527:
                done = true;
                break;

            case 5281:
                Throwable t = (Throwable) args[0];
                // An error arriving after cancellation goes to ErrorReportingObserver rather than
                // downstream.
                if (cancelled) {
                    ErrorReportingObserver.reportError(t);
                    break;
                }
                // Stored so the drain loop's termination branch passes the same error to the
                // current window.
                error = t;
                cancelled = true;
                if (isEmpty()) {
                    drain();
                }

                // Releases the operator's own count; the boundary is disposed only once no window
                // remains open.
                if (windowCount.decrementAndGet() == 0) {
                    DisposableHelper.dispose(boundarySubscriber);
                }

                downstream.onError2(t);
                break;

            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                // Proceeds only when SubscriptionHelper.validate accepts s against the current
                // upstream.
                if (SubscriptionHelper.validate(upstream, s)) {
                    upstream = s;
                    Observer3<? super Observable4<T>> a = downstream;
                    a.onSubscribe(this);
                    // done may already be set by a call made from downstream's onSubscribe; then
                    // no window is opened.
                    if (done) {
                        break;
                    }
                    UnicastProcessor<T> w = UnicastProcessor.create(bufferSize);
                    long r = requested();
                    // Same demand rule as in the drain loop: the first window is delivered only
                    // against an outstanding request.
                    if (r != 0L) {
                        a.onNext2(w);
                        if (r != Long.MAX_VALUE) {
                            produced(1L);
                        }
                        window = w;
                        BoundarySubscriber boundaryObserver = new BoundarySubscriber<>(this);
                        // compareAndSet keeps the boundary subscription to one. Upstream is
                        // requested unbounded because demand is counted in windows, not in values.
                        if (boundarySubscriber.compareAndSet(null, boundaryObserver)) {
                            windowCount.getAndIncrement();
                            s.request(Long.MAX_VALUE);
                            boundary.subscribe(boundaryObserver);
                        }
                        break;
                    }
                    // Without demand the first window cannot be delivered, so downstream gets
                    // MissingBackpressureException instead.
                    short seed = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe1cc);
                    int key = MersenneTwisterRandom.randomInt();
                    String message = IntRangeIterator.decrypt("", seed,
                            (short) ((key | 0xffffeb7a) & (~key | ~-5254)));
                    a.onError2(new MissingBackpressureException(message));
                }
                break;
            }

            case 5307:
                // A second completion after cancellation is ignored.
                if (cancelled) {
                    return result;
                }
                cancelled = true;
                if (isEmpty()) {
                    drain();
                }

                if (windowCount.decrementAndGet() == 0) {
                    DisposableHelper.dispose(boundarySubscriber);
                }

                downstream.onComplete2();
                break;

            case 5421: {
                Object o = args[0];
                // fastEnter gives exclusive access when no drain is running, so the value goes
                // straight to the window; leave(-1) == 0 means no other work arrived meanwhile.
                // Otherwise the value is wrapped and queued for whoever holds access.
                if (fastEnter()) {
                    window.onNext2((T) o);
                    if (leave(-1) == 0) {
                        break;
                    }
                } else {
                    queue.offer(QueueValues.wrap(o));
                    if (!isEmpty()) {
                        break;
                    }
                }
                drain();
                break;
            }

            case 5841: {
                Observer3 a = (Observer3) args[0];
                Object v = args[1];
                // This case ignores its arguments and always yields false.
                result = false;
                break;
            }

            case 6089:
                Long v = (Long) args[0];
                // Adds to the requested count that window emission checks and decrements.
                addRequested(v);
                break;

            default:
                // Codes matched by no case go to the superclass dispatch with the reduced value.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Routes superclass-level dispatch calls into the same cases as the callbacks.
        return dispatchBoundary(code, args);
    }

}
