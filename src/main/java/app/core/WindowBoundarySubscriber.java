/*
 * Routes upstream values into windows, each a UnicastProcessor emitted downstream. A queued holder
 * without a window opens one and subscribes a SafeObserver7 to the closing source that
 * boundaryFunc derives from the holder's value; innerNext, given such an observer, queues its
 * window for closing. Openings, closings and values pass through one queue handled by drainLoop,
 * except that onNext2's fast path hands values to open windows directly. wip counts the upstream,
 * the boundary subscription and each live closing subscription, and reaching zero tears the rest
 * down.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * @param <T> Type of source values.
 * @param <U> Type of the values that open a window.
 * @param <V> Type of the values that close a window.
 */
public final class WindowBoundarySubscriber<T, U, V> extends QueueDrainSubscriber<T, Object, Observable4<T>>
        implements SubscriptionHandle2 {
    public final Source5<U> boundary;
    public final ThrowingFunction3<? super U, ? extends Source5<V>> boundaryFunc;
    public final CompositeDisposable2 disposables;
    public SubscriptionHandle2 upstream;
    /**
     * Holds the boundary's subscriber; compareAndSet from null keeps it to one subscription, and
     * outerCancel disposes it.
     */
    public final AtomicReference<Drainable> mainDisposable = new AtomicReference<Drainable>();
    /**
     * Open windows, read by onNext2's fast path and changed only inside drainLoop.
     */
    public final List<UnicastProcessor<T>> groups;
    public final AtomicLong wip = new AtomicLong();
    public final int bufferSize;

    public WindowBoundarySubscriber(Observer3<? super Observable4<T>> downstream,
                             Source5<U> boundary, ThrowingFunction3<? super U, ? extends Source5<V>> boundaryFunc, int bufferSize) {
        super(downstream, new TaskQueue6<>());
        this.boundary = boundary;
        this.boundaryFunc = boundaryFunc;
        this.bufferSize = bufferSize;
        this.disposables = new CompositeDisposable2();
        this.groups = new ArrayList<>();
        // The upstream itself counts as 1; onComplete2 and onError2 take it back off.
        wip.lazySet(1);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            // Downstream sees the subscription first, so a cancel during that call stops the
            // boundary from being subscribed.
            downstream.onSubscribe(this);

            if (cancelled) {
                return;
            }

            QueueingSubscriber<T, U> ar = new QueueingSubscriber<>(this);
            if (mainDisposable.compareAndSet(null, ar)) {
                // wip rises before subscribing so an immediate boundary completion cannot bring it
                // to zero early. Upstream is asked for everything, while downstream demand only
                // limits how many windows open.
                wip.getAndIncrement();
                s.request(Long.MAX_VALUE);
                boundary.subscribe(ar);
            }
        }
    }

    @Override
    public void onNext2(T t) {
        if (done) {
            return;
        }

        // When fastEnter succeeds the value goes straight to every open window; requestFusion(-1)
        // returning 0 means nothing was queued meanwhile, otherwise the loop drains what arrived.
        if (fastEnter()) {
            for (UnicastProcessor<T> w : groups) {
                w.onNext2(t);
            }

            if (requestFusion(-1) == 0) {
                return;
            }
        } else {
            // Otherwise the value is queued as a notification and drained only if this call wins
            // drain access.
            queue.offer(Notification2.next(t));
            if (!enter()) {
                return;
            }
        }
        drainLoop();
    }

    @Override
    public void onError2(Throwable t) {
        if (done) {
            // A second terminal signal goes to the global reporter instead of downstream.
            ErrorReportingObserver.reportError(t);
            return;
        }

        // error is written before done, so a drain that sees done also sees the error.
        error = t;
        done = true;
        if (enter()) {
            drainLoop();
        }
        // Drops the upstream's share of wip; only at zero are the closing subscriptions cleared
        // before downstream hears the error.
        if (wip.decrementAndGet() == 0) {
            disposables.clear();
        }
        downstream.onError2(t);
    }

    @Override
    public void onComplete2() {
        if (done) {
            return;
        }
        done = true;
        if (enter()) {
            drainLoop();
        }
        if (wip.decrementAndGet() == 0) {
            disposables.clear();
        }
        downstream.onComplete2();
    }

    @Override
    public void request(long n) {
        // Downstream demand is recorded here and spent one per window in drainLoop.
        requested(n);
    }

    @Override
    public void cancel() {
        // Sets the flag only: no further windows open, and existing subscriptions are left
        // running.
        cancelled = true;
    }

    @Override
    public boolean tryEmit(Observer3<? super Observable4<T>> a, Object t) {
        return false;
    }

    /**
     * Stops every closing subscription and the boundary subscription, leaving upstream as is.
     */
    public void outerCancel() {
        disposables.clear();
        DisposableHelper.dispose(mainDisposable);
    }

    public void outerError(Throwable e) {
        // Upstream is cancelled first so no more values arrive while the rest is torn down.
        upstream.cancel();
        disposables.clear();
        DisposableHelper.dispose(mainDisposable);
        downstream.onError2(e);
    }

    public void innerNext(SafeObserver7<T, V> w) {
        // The observer is registered with disposables before its window's closing holder is
        // queued.
        disposables.add(w);
        queue.offer(new ViewFactory<T, U>(w.source, null));
        if (enter()) {
            drainLoop();
        }
    }

    @SuppressWarnings("unchecked")
    public void drainLoop() {
        Queue2<Object> q = queue;
        Observer3<? super Observable4<T>> a = downstream;
        List<UnicastProcessor<T>> ws = groups;
        // missed counts drain requests taken on; each empty round gives them back through
        // requestFusion.
        int missed = 1;

        for (; ; ) {
            // done is read before polling, so values queued ahead of termination are still
            // delivered before the windows terminate.
            boolean d = done;
            Object o = q.poll();
            boolean empty = o == null;

            if (d && empty) {
                // On termination every subscription is stopped and each open window gets the same
                // error or completion, then the list is emptied.
                outerCancel();
                Throwable ex = error;
                if (ex != null) {
                    for (UnicastProcessor<T> w : ws) {
                        w.onError2(ex);
                    }
                } else {
                    for (UnicastProcessor<T> w : ws) {
                        w.onComplete2();
                    }
                }
                ws.clear();
                return;
            }

            if (empty) {
                // A nonzero result means more work arrived meanwhile, so the loop runs again.
                missed = requestFusion(-missed);
                if (missed == 0) {
                    return;
                }
            } else

            if (o instanceof ViewFactory) {
                ViewFactory<T, U> wo = (ViewFactory<T, U>) o;
                final UnicastProcessor<T> w = (UnicastProcessor<T>) wo.processor;
                // A holder without a window opens a new one, otherwise it closes the given window.
                if (w == null) {
                    if (!cancelled) {
                        UnicastProcessor<T> bp = new UnicastProcessor<>(bufferSize);

                        long r = requested();
                        // Each new window needs downstream demand: with r of 3 the window is
                        // emitted and produced(1) counts it against the request, while
                        // Long.MAX_VALUE marks unbounded demand and is not reduced.
                        if (r != 0L) {
                            ws.add(bp);
                            a.onNext2(bp);
                            if (r != Long.MAX_VALUE) {
                                produced(1L);
                            }

                            Source5<V> boundaryFlow;

                            try {
                                boundaryFlow = (Source5<V>) ObjectOps.requireNonNull(boundaryFunc.apply((U) wo.value),
                                        TextCipher.decode("",
                                                (short) (StringKeys.key() ^ 0xfffffb9f),
                                                (short) (StringKeys.key() ^ 0xffffad79)));
                            } catch (Throwable ex) {
                                // If boundaryFunc throws, no closing source exists: no more
                                // windows open, the error goes downstream and the loop keeps
                                // draining, with bp left open until termination.
                                cancelled = true;
                                a.onError2(ex);
                                continue;
                            }

                            SafeObserver7<T, V> boundaryObserver = new SafeObserver7<T, V>(this, bp);

                            // Subscription and the wip increment happen only if disposables has
                            // not been disposed; wip rises before subscribing so a quick close
                            // cannot reach zero too early.
                            if (disposables.addIfNotDisposed(boundaryObserver)) {
                                wip.getAndIncrement();
                                boundaryFlow.subscribe(boundaryObserver);
                            }
                        } else {
                            // With no demand the window cannot be delivered, so no more windows
                            // open and MissingBackpressureException goes downstream.
                            cancelled = true;
                            short key = (short) (CharKeys.key() ^ 0xffffde58);
                            short mask = (short) (CharKeys.key() ^ 0xffffc96f);
                            int[] decoded = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                decoded[index] = codec.encode(key + index + codec.decode(codePoint) + mask);
                                index++;
                            }
                            a.onError2(new MissingBackpressureException(new String(decoded, 0, index)));
                        }
                    }
                } else {
                    // remove succeeds only for a window still open, so a second closing holder for
                    // it is ignored; closing the last live part cancels the rest and ends the
                    // loop.
                    if (ws.remove(wo.processor)) {
                        w.onComplete2();
                        if (wip.decrementAndGet() == 0) {
                            outerCancel();
                            return;
                        }
                    }
                }
            } else {
                // Any other entry is a queued value, unwrapped and sent to every open window.
                for (UnicastProcessor<T> w : ws) {
                    w.onNext2(Notification2.getValue(o));
                }
            }
        }
    }

    /**
     * Character.digit returns -1 for a char that is not a digit in the radix: digitOf('f', 16)
     * gives 15, while digitOf('9', 8) throws IllegalArgumentException whose message includes the
     * char and the radix.
     */
    public static final int digitOf(char c, int radix) {
        RadixChecks.checkRadix(radix);
        int digit = Character.digit((int) c, radix);
        if (digit >= 0) {
            return digit;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(TextShuffler.decode("",
                        (short) (CharKeys.key() ^ 0xffffff29),
                        (short) (CharKeys.key() ^ 0xfffffa41)))
                .append(c);
        short key = (short) (ShiftKeys.key() ^ 0xffffade1);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            decoded[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        String message = builder.append(new String(decoded, 0, index)).append(radix).toString();
        throw new IllegalArgumentException(message);
    }

    public static Object dispatchStatic(int i, Object... params) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 25:
                return digitOf((Character) params[0], (Integer) params[1]);
            default:
                return null;
        }
    }

    // Routes dispatch codes to the methods of this class.
    @SuppressWarnings("unchecked")
    public Object dispatch(int i, Object... params) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 6:
                innerNext((SafeObserver7<T, V>) params[0]);
                return null;
            case 7:
                outerCancel();
                return null;
            case 8:
                drainLoop();
                return null;
            case 9:
                outerError((Throwable) params[0]);
                return null;
            case 527:
                cancel();
                return null;
            case 5281:
                onError2((Throwable) params[0]);
                return null;
            case 5295:
                onSubscribe((SubscriptionHandle2) params[0]);
                return null;
            case 5307:
                onComplete2();
                return null;
            case 5421:
                onNext2((T) params[0]);
                return null;
            case 5841:
                return tryEmit((Observer3<? super Observable4<T>>) params[0], params[1]);
            case 6089:
                request((Long) params[0]);
                return null;
            // Unmatched codes go to super.invoke with the reduced code.
            default:
                return super.invoke(code, params);
        }
    }
}
