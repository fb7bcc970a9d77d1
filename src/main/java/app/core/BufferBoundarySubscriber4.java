/*
 * Splits an upstream sequence into consecutive windows, each a UnicastProcessor sent downstream,
 * and opens a new window whenever drain meets a boundary marker in the queue. onSubscribe emits
 * the first window, requests everything from upstream and subscribes a SafeSubscriber to the
 * boundary source. After that, onNext, onError and onComplete feed values or terminal signals
 * through the shared queue into drain, the only place where windows are closed and replaced.
 * windowCount, boundaryRef and window are shared between these paths, and the boundary
 * subscription is disposed when windowCount reaches zero or the sequence ends.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferBoundarySubscriber4<T, B> extends DrainLoopSubscriber<T, Object, Observable4<T>> implements SubscriptionHandle2 {

    /**
     * Starts at 1 for the subscriber itself; each emitted window adds one, and each closed window
     * or terminal signal removes one, so zero means nothing still needs the boundary subscription.
     */
    public final AtomicLong windowCount = new AtomicLong();

    /**
     * Called once at subscription and again after every boundary marker, to get a fresh boundary
     * source for the next window.
     */
    public final Callable<? extends Source5<B>> boundarySupplier;

    /**
     * Capacity passed to each new UnicastProcessor.
     */
    public final int size;

    /**
     * Holds the current boundary subscriber; it starts null, so the compareAndSet in onSubscribe
     * succeeds only once.
     */
    public final AtomicReference<DisposableHandle> boundaryRef = new AtomicReference<DisposableHandle>();

    public SubscriptionHandle2 upstream;

    /**
     * The open window; written in onSubscribe and drain, and read directly by the onNext fast
     * path.
     */
    public UnicastProcessor<T> window;

    // queued in place of a value when a boundary is reached
    public static final Object BOUNDARY_MARKER = new Object();

    public BufferBoundarySubscriber4(Observer3<? super Observable4<T>> actual, Callable<? extends Source5<B>> boundarySupplier,
                                     int size) {
        super(actual, new TaskQueue6<Object>());
        this.boundarySupplier = boundarySupplier;
        this.size = size;
        // lazySet is enough because the object has not yet been published to other threads.
        windowCount.lazySet(1L);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            Observer3<? super Observable4<T>> a = downstream;

            // Downstream gets this subscriber before any window exists, so it can request or
            // cancel; if it cancels during this call, setup stops before the boundary supplier is
            // called.
            a.onSubscribe(this);

            if (cancelled) {
                return;
            }

            Object boundary;

            try {
                boundary = boundarySupplier.call();
            } catch (Throwable e) {
                // On a supplier failure the upstream is cancelled and the error goes straight
                // downstream, since no window has been emitted yet.
                FatalErrors.raise(e);
                s.cancel();
                a.onError(e);
                return;
            }

            // decodes an obfuscated string
            int seed = SeedState.seedIndex();
            short key = (short) (~25063 & seed | ~seed & 0x61e7);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                int encoded = codec.encodeStep(code);
                chars[length] = codec.decodeStep(key + key + length + encoded);
                length++;
            }
            String message = new String(chars, 0, length);

            Source5<B> p;

            try {
                // A null boundary is rejected here with the message built above, and handled the
                // same way as a supplier failure.
                p = (Source5<B>) ObjectOps.requireNonNull(boundary, message);
            } catch (Throwable e) {
                FatalErrors.raise(e);
                s.cancel();
                a.onError(e);
                return;
            }

            UnicastProcessor<T> w = UnicastProcessor.createWithCapacity(size);

            // The first window counts against downstream demand: with no demand the upstream is
            // cancelled and a MissingBackpressureException is signalled instead, and with
            // unbounded demand (Long.MAX_VALUE) nothing is subtracted.
            long r = requested();
            if (r != 0L) {
                a.onNext(w);

                if (r != Long.MAX_VALUE) {
                    produced(1L);
                }

                window = w;

                SafeSubscriber<T, B> bs = new SafeSubscriber<T, B>(this);

                if (boundaryRef.compareAndSet(null, bs)) {
                    // Raises windowCount from 1 to 2, giving the first window its share before the
                    // boundary source can fire.
                    windowCount.getAndIncrement();

                    // Upstream is requested without limit because windows buffer values
                    // themselves; downstream demand only limits how many windows are emitted.
                    s.request(Long.MAX_VALUE);

                    p.subscribe(bs);
                }

            } else {
                s.cancel();
                int messageSeed = MersenneTwisterRandom.randomInt();
                a.onError(new MissingBackpressureException(MaskDecoder.decode("",
                        (short) ((messageSeed | 0xffffdb63) & (~messageSeed | ~-9373)),
                        (short) (MersenneTwisterRandom.randomInt() ^ 0xffffafd7))));
            }
        }
    }

    @Override
    public void request(long n) {
        // Demand recorded here is consumed only when windows are emitted in onSubscribe and drain.
        requested(n);
    }

    @Override
    public void cancel() {
        // Only sets a flag; drain checks it after each boundary and then opens no new window.
        cancelled = true;
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        // fastEnter lets this thread write the value straight into the current window when no
        // drain is in progress; drain then runs only if requestFusion(-1) reports work that
        // arrived meanwhile.
        if (fastEnter()) {
            window.onNext(t);
            if (requestFusion(-1) == 0) {
                return;
            }
        } else {
            // Otherwise the value is queued in a notification wrapper so drain can tell it apart
            // from BOUNDARY_MARKER, and enter decides whether this thread becomes the drainer.
            queue.offer(Notification2.next(t));
            if (!enter()) {
                return;
            }
        }
        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Errors after termination are reported rather than forwarded, so downstream sees at
            // most one terminal signal from here.
            ErrorReportingObserver.reportError(t);
            return;
        }
        error = t;
        done = true;
        if (enter()) {
            drain();
        }

        // Releases the subscriber's own share of windowCount; if no window still holds a share,
        // the boundary subscription is disposed.
        if (windowCount.decrementAndGet() == 0) {
            DisposableHelper.dispose(boundaryRef);
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        if (enter()) {
            drain();
        }

        if (windowCount.decrementAndGet() == 0) {
            DisposableHelper.dispose(boundaryRef);
        }

        downstream.onComplete();
    }

    /**
     * Serialized by the enter/requestFusion work counter: missed counts pending passes, and the
     * outer loop repeats until requestFusion(-missed) returns zero. The inner loop polls the
     * queue, routing values to the current window and boundary markers into window replacement.
     */
    public void drain() {
        Queue2<Object> q = queue;
        Observer3<? super Observable4<T>> a = downstream;
        UnicastProcessor<T> w = window;
        int missed = 1;

        for (;;) {

            for (;;) {
                // done is read before polling, so a terminal signal takes effect only after every
                // value queued before it has been delivered.
                boolean d = done;
                Object o = q.poll();
                boolean empty = o == null;

                // Done with an empty queue ends the current window with the stored error or with
                // completion, and disposes the boundary subscriber.
                if (d && empty) {
                    DisposableHelper.dispose(boundaryRef);
                    Throwable e = error;
                    if (e != null) {
                        w.onError(e);
                    } else {
                        w.onComplete();
                    }
                    return;
                }

                if (empty) {
                    break;
                }

                if (o == BOUNDARY_MARKER) {
                    // Each marker closes the current window and releases its share; at zero
                    // nothing is left that needs another window, so drain stops.
                    w.onComplete();
                    if (windowCount.decrementAndGet() == 0) {
                        DisposableHelper.dispose(boundaryRef);
                        return;
                    }

                    // After cancel no new window is opened; the loop keeps polling the queue.
                    if (cancelled) {
                        continue;
                    }

                    Object boundary;

                    try {
                        boundary = boundarySupplier.call();
                    } catch (Throwable e) {
                        FatalErrors.raise(e);
                        DisposableHelper.dispose(boundaryRef);
                        a.onError(e);
                        return;
                    }

                    int keySeed = SeedState.seedIndex();
                    int stepSeed = SeedState.seedIndex();
                    String message = ForwardDecoder.decode("",
                            (short) (~6522 & keySeed | ~keySeed & 0x197a),
                            (short) ((stepSeed | 0x6ff1) & (~stepSeed | ~28657)));

                    Source5<B> p;

                    try {
                        p = (Source5<B>) ObjectOps.requireNonNull(boundary, message);
                    } catch (Throwable e) {
                        FatalErrors.raise(e);
                        DisposableHelper.dispose(boundaryRef);
                        a.onError(e);
                        return;
                    }

                    w = new UnicastProcessor<T>(size);

                    // Same demand rule as in onSubscribe: a new window needs outstanding demand,
                    // otherwise the subscriber marks itself cancelled and signals
                    // MissingBackpressureException downstream.
                    long r = requested();
                    if (r != 0L) {
                        // The new window's share is counted before the window is emitted.
                        windowCount.getAndIncrement();

                        a.onNext(w);

                        if (r != Long.MAX_VALUE) {
                            produced(1L);
                        }
                        window = w;

                        SafeSubscriber<T, B> bs = new SafeSubscriber<T, B>(this);

                        // Replaces the previous boundary subscriber with one that listens to the
                        // freshly supplied boundary source.
                        if (boundaryRef.compareAndSet(boundaryRef.get(), bs)) {
                            p.subscribe(bs);
                        }
                    } else {
                        cancelled = true;
                        a.onError(new MissingBackpressureException(ShiftDecoder.decode("",
                                (short) (RandomSeeds.nextInt3() ^ 0x121f), (short) (RandomSeeds.nextInt3() ^ 0x4202))));
                    }
                    continue;
                }

                // Anything else in the queue is a wrapped value, unwrapped into the current
                // window.
                w.onNext(Notification2.<T>getValue(o));
            }

            missed = requestFusion(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    // maps a call code to its handler
    @Override
    public Object dispatch(int code, Object... params) {
        // The code is reduced modulo a value mixed from RandomSeeds.nextInt3(), and the remainder
        // picks the lifecycle method to run with params; unmatched remainders go to the superclass
        // with the reduced key, and matched cases return null.
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 6:
                drain();
                break;
            case 527:
                cancel();
                break;
            case 5281:
                onError((Throwable) params[0]);
                break;
            case 5295:
                onSubscribe((SubscriptionHandle2) params[0]);
                break;
            case 5307:
                onComplete();
                break;
            case 5421:
                onNext((T) params[0]);
                break;
            case 6089:
                request((Long) params[0]);
                break;
            default:
                return super.dispatch(key, params);
        }
        return null;
    }
}
