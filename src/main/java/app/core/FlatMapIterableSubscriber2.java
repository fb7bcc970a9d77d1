/*
 * Takes a single upstream value, maps it to an Iterable, and emits that Iterable's items
 * downstream, bounded by the requested count. The inherited atomic counter serializes drain: only
 * the caller that raises it from 0 emits, and later calls are counted as missed work. current
 * carries the iterator from onSuccess to drain and poll, and cancelled is checked around every
 * emission. When fusion is granted, drain signals onNext(null) and the consumer pulls items
 * through poll instead. All public methods route through dispatch with fixed selectors.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class FlatMapIterableSubscriber2<T, R> extends AbstractAtomicQueue<R> implements ResultObserver4<T> {
    public final Subscriber3<? super R> downstream;

    public final Function<? super T, ? extends Iterable<? extends R>> mapper;
    public final AtomicLong requested;

    /**
     * Holds the upstream handle. It is replaced by DisposableHelper.DISPOSED on error or cancel.
     */
    public Drainable disposable;
    /**
     * This field is volatile because onSuccess, poll and clear write it while drain reads it.
     */
    public volatile Iterator<? extends R> current;
    /**
     * Set by cancel and polled before and after each onNext, so emission stops within one item.
     */
    public volatile boolean cancelled;
    /**
     * Set only when requestFusion accepts mode bit 2. It switches drain to the pull-based path.
     */
    public boolean fused;

    public FlatMapIterableSubscriber2(Subscriber3<? super R> actual, Function<? super T, ? extends Iterable<? extends R>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
        this.requested = new AtomicLong();
    }

    public final Object dispatch(int selector, Object... args) {
        // Selectors are reduced by the runtime dispatch key before matching
        int code = selector % (0x7c9f1820 ^ DispatchKey.value());
        switch (code) {
            case 5831
            :
                Drainable disposable = (Drainable) args[0];
                // A new upstream is adopted only when DisposableHelper.compareAndSet allows it.
                // Only then is this object handed downstream as its subscription.
                if (DisposableHelper.compareAndSet(this.disposable, disposable)) {
                    this.disposable = disposable;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 3618
            :
                T value = (T) args[0];
                Iterator<? extends R> it;
                boolean b;
                // Applying the mapper, building the iterator and probing hasNext all sit in one
                // try block. A failure in any of them is reported and then ends the stream with
                // onError.
                try {
                    it = ((Iterable<? extends R>) this.mapper.apply(value)).iterator();
                    b = it.hasNext();
                } catch (Throwable ex) {
                    ErrorReporter3.report(ex);
                    this.downstream.onError2(ex);
                    return null;
                }
                // An empty Iterable completes immediately without emitting anything.
                if (!b) {
                    this.downstream.onComplete2();
                } else {
                    this.current = it;
                    this.drain();
                }
                return null;
            case 5281
            :
                Throwable error = (Throwable) args[0];
                this.disposable = DisposableHelper.DISPOSED;
                this.downstream.onError2(error);
                return null;
            case 555
            :
                return this.current = null;
            case 5307
            :
                this.downstream.onComplete2();
                return null;
            case 527
            :
                this.cancelled = true;
                this.disposable.drain();
                this.disposable = DisposableHelper.DISPOSED;
                return null;
            case 1
            :
                if (this.getAndIncrement() != 0) return null;
                Subscriber3<? super R> actual = this.downstream;
                Iterator<? extends R> iterator = this.current;
                // In fused mode no items are pushed here. The onNext(null) tells the consumer to
                // pull through poll.
                if (this.fused && iterator != null) {
                    actual.onNext2(null);
                    actual.onComplete2();
                    return null;
                }
                int missed = 1;
                while (true) {
                    if (iterator != null) {
                        long emitted;
                        long requestedAmount = this.requested.get();
                        // Long.MAX_VALUE means unbounded demand, which takes the emitAll branch
                        // without counting.
                        if (requestedAmount != Long.MAX_VALUE) {
                            emitted = 0L;
                            // Stops after requestedAmount items. For example, with 2 requested and
                            // 5 items, two are emitted, and the iterator stays in current for the
                            // next request.
                            while (emitted != requestedAmount) {
                                if (this.cancelled) {
                                    return null;
                                }
                                Object item;
                                try {
                                    item = iterator.next();
                                } catch (Throwable ex) {
                                    ErrorReporter3.report(ex);
                                    actual.onError2(ex);
                                    return null;
                                }
                                int seed = IntSource.nextInt();
                                String message = StringDecoder.decodeString("", (short) ~(seed ^ 0x6f9f));
                                Object checked;
                                try {
                                    // Each item passes the requireNonNull check before reaching
                                    // downstream. A failed check ends the stream with onError.
                                    checked = ObjectChecks.requireNonNull(item, message);
                                } catch (Throwable ex) {
                                    ErrorReporter3.report(ex);
                                    actual.onError2(ex);
                                    return null;
                                }
                                actual.onNext2((R) checked);
                                if (this.cancelled) {
                                    return null;
                                }
                                ++emitted;
                                boolean hasMore;
                                try {
                                    hasMore = iterator.hasNext();
                                } catch (Throwable ex) {
                                    ErrorReporter3.report(ex);
                                    actual.onError2(ex);
                                    return null;
                                }
                                if (hasMore) continue;
                                // Once the iterator is exhausted, the stream completes here. This
                                // is the only normal completion in the bounded path.
                                actual.onComplete2();
                                return null;
                            }
                            if (emitted != 0L) {
                                // After a partial run, the emitted count is passed to
                                // SafeObserver16.addCapped on requested.
                                SafeObserver16.addCapped(this.requested, emitted);
                            }
                        } else {
                            this.emitAll(actual, iterator);
                            return null;
                        }
                    }
                    // addAndGet(-missed) leaves the count of drain calls that arrived meanwhile.
                    // Zero ends the loop, while a non-zero value repeats it and re-reads current
                    // if no iterator was held.
                    if ((missed = this.addAndGet(-missed)) == 0) break;
                    if (iterator != null) continue;
                    iterator = this.current;
                }
                return null;
            case 2871
            :
                return this.current == null;
            case 2
            :
                Subscriber3 x = (Subscriber3) args[0];
                Iterator source = (Iterator) args[1];
                // The unbounded loop pushes items until the iterator ends, an error occurs or
                // cancellation is seen. Its items do not pass through requireNonNull.
                while (true) {
                    if (this.cancelled) {
                        return null;
                    }
                    Object item;
                    try {
                        item = source.next();
                    } catch (Throwable ex) {
                        ErrorReporter3.report(ex);
                        x.onError2(ex);
                        return null;
                    }
                    x.onNext2(item);
                    if (this.cancelled) {
                        return null;
                    }
                    boolean hasMore;
                    try {
                        hasMore = source.hasNext();
                    } catch (Throwable ex) {
                        ErrorReporter3.report(ex);
                        x.onError2(ex);
                        return null;
                    }
                    if (hasMore) continue;
                    x.onComplete2();
                    return null;
                }
            case 6089
            :
                long n = (long) args[0];
                // Checks.validRequest filters n before PushListener.getAndUpdate folds it into
                // requested. A new drain then emits against the higher demand.
                if (!Checks.validRequest(n)) return null;
                PushListener.getAndUpdate(this.requested, n);
                this.drain();
                return null;
            case 6442
            :
                int mode = (int) args[0];
                // Only bit 2 is granted. A mode of 3 returns 2 and turns fusion on, while a mode
                // of 1 returns 0 and leaves it off.
                int m = 2;
                if ((mode & 2) != 0) {
                    this.fused = true;
                } else {
                    m = 0;
                }
                return m;
            case 3777
            :
                Iterator<? extends R> pending = this.current;
                // Returns null when no iterator is held. When the taken item was the last, current
                // is cleared so the empty check reports true.
                if (pending != null) {
                    R r = pending.next();
                    int seed = IntProvider.nextInt();
                    Object result = ObjectChecks.requireNonNull(r, MessageDecoder.decode("", (short) (seed ^ 0xffffa576)));
                    if (!pending.hasNext()) {
                        this.current = null;
                    }
                    return result;
                }
                return null;
            default:
                // Selectors that no case here matches fall through to the AbstractAtomicQueue
                // dispatch.
                return super.dispatch(code, args);
        }
    }

    @Override
    public void onSubscribe(Drainable d) {
        this.dispatch(262997, d);
    }

    @Override
    public void onSuccess(T value) {
        this.dispatch(148686, value);
    }

    @Override
    public void onError(Throwable ex) {
        this.dispatch(526207, ex);
    }

    @Override
    public void onComplete() {
        this.dispatch(625143);
    }

    @Override
    public void request(long n) {
        this.dispatch(388541, n);
    }

    @Override
    public void cancel() {
        this.dispatch(106031);
    }

    @Override
    public boolean isEmpty() {
        return (boolean) this.dispatch(233661);
    }

    @Override
    public void clear() {
        this.dispatch(350037);
    }

    @Override
    public R poll() throws Exception {
        return (R) this.dispatch(340071);
    }

    @Override
    public int requestFusion(int mode) {
        return (int) this.dispatch(144916, mode);
    }

    public void drain() {
        this.dispatch(250573);
    }

    public void emitAll(Subscriber3<? super R> x, Iterator<? extends R> it) {
        this.dispatch(164852, x, it);
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
