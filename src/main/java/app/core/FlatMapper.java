package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The Observable flatMap main (merge) observer: maps each value to a source, subscribes
 * to at most maxConcurrency of them at once and merges what they emit in one drain loop.
 */
public final class FlatMapper<T, U> extends AtomicInteger implements Subscriber2<T> {
    final Subscriber2<? super U> downstream;
    final ThrowingFunction3<? super T, ? extends Publisher<? extends U>> mapper;
    final boolean delayErrors;
    final int maxConcurrency;
    final int bufferSize;
    public final ErrorHolder error = new ErrorHolder();
    final CopyOnWriteArrayList<FlatMapInnerObserver<T, U>> inners = new CopyOnWriteArrayList<>();
    // sources waiting for a free slot, and the count of subscribed ones (both guarded by sources)
    final ArrayDeque<Publisher<? extends U>> sources = new ArrayDeque<>();
    int active;
    long uniqueId;
    Drainable upstream;
    volatile boolean done;
    public volatile boolean cancelled;

    public FlatMapper(Subscriber2<? super U> downstream, ThrowingFunction3<? super T, ? extends Publisher<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.setOnce(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(new Drainable() {
                public void drain() {
                    cancelled = true;
                    cancel();
                }

                public boolean isCancelled2() {
                    return cancelled;
                }
            });
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        Publisher<? extends U> p;
        try {
            p = mapper.apply(t);
            if (p == null) {
                throw new NullPointerException();
            }
        } catch (Throwable ex) {
            upstream.drain();
            onError3(ex);
            return;
        }
        synchronized (sources) {
            if (active == maxConcurrency) {
                sources.offer(p);
                return;
            }
            active++;
        }
        subscribeInner(p);
    }

    void subscribeInner(Publisher<? extends U> p) {
        FlatMapInnerObserver<T, U> inner = new FlatMapInnerObserver<>(this, uniqueId++);
        inners.add(inner);
        if (cancelled) {
            DisposableHelper.dispose(inner);
            return;
        }
        p.subscribe(inner);
    }

    @Override
    public void onError3(Throwable e) {
        if (!done && ExceptionUtils.addError(error, e)) {
            done = true;
            drain();
        } else {
            ErrorReportingObserver.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    /** Disposes the upstream and every inner source. */
    public void cancel() {
        if (upstream != null) {
            upstream.drain();
        }
        for (FlatMapInnerObserver<T, U> inner : inners) {
            DisposableHelper.dispose(inner);
        }
    }

    /** A value from an inner source: straight downstream when no drain runs, else into its queue. */
    void emit(U value, FlatMapInnerObserver<T, U> inner) {
        if (get() == 0 && compareAndSet(0, 1)) {
            downstream.onNext(value);
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            TaskQueue7<U> q = inner.queue;
            if (q == null) {
                q = new ConcurrentArrayQueue<U>(bufferSize);
                inner.queue = q;
            }
            q.offer(value);
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drainLoop();
    }

    public void drain() {
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    boolean checkTerminate() {
        if (cancelled) {
            return true;
        }
        if (!delayErrors && error.get() != null) {
            cancelled = true;
            cancel();
            downstream.onError3(ExceptionUtils.terminate(error));
            return true;
        }
        return false;
    }

    void drainLoop() {
        int missed = 1;
        for (;;) {
            if (checkTerminate()) {
                return;
            }
            for (FlatMapInnerObserver<T, U> inner : inners) {
                boolean d = inner.done;
                TaskQueue7<U> q = inner.queue;
                for (;;) {
                    if (checkTerminate()) {
                        return;
                    }
                    U v = null;
                    if (q != null) {
                        try {
                            v = q.poll();
                        } catch (Throwable ex) {
                            ExceptionUtils.addError(error, ex);
                            DisposableHelper.dispose(inner);
                            d = true;
                            q.clear();
                        }
                    }
                    if (v == null) {
                        break;
                    }
                    downstream.onNext(v);
                }
                if (d && (q == null || q.isEmpty())) {
                    inners.remove(inner);
                    Publisher<? extends U> p;
                    synchronized (sources) {
                        p = sources.poll();
                        if (p == null) {
                            active--;
                        }
                    }
                    if (p != null) {
                        subscribeInner(p);
                    }
                }
            }
            boolean finished;
            synchronized (sources) {
                finished = done && active == 0;
            }
            if (finished) {
                cancelled = true;
                Throwable ex = ExceptionUtils.terminate(error);
                if (ex != null) {
                    downstream.onError3(ex);
                } else {
                    downstream.onComplete();
                }
                return;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
