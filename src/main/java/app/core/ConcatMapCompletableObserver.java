package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

/** Maps each value to a completable source and runs them one after another (MapOperator2); completes after the last. */
public final class ConcatMapCompletableObserver<T> extends AtomicInteger implements Observer3<T>, Drainable {
    final ResultCallback9 downstream;
    final Function<? super T, ? extends SubscriptionListener> mapper;
    final boolean delayErrors;
    final ArrayDeque<T> queue = new ArrayDeque<>();
    SubscriptionHandle2 upstream;
    volatile Drainable innerUpstream;
    volatile boolean done;
    volatile boolean active;
    volatile boolean disposed;
    Throwable error;

    final ResultCallback9<Object> inner = new ResultCallback9<Object>() {
        public void onSubscribe(Drainable subscription) {
            innerUpstream = subscription;
        }

        public void onError(Throwable e) {
            addError(e);
            if (!delayErrors && upstream != null) {
                upstream.cancel();
            }
            active = false;
            drainLoop();
        }

        public void onComplete() {
            active = false;
            drainLoop();
        }
    };

    public ConcatMapCompletableObserver(ResultCallback9 downstream, Function<? super T, ? extends SubscriptionListener> mapper, boolean delayErrors, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        this.upstream = s;
        downstream.onSubscribe(this);
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        synchronized (queue) {
            queue.offer(t);
        }
        drainLoop();
    }

    @Override
    public void onError(Throwable e) {
        addError(e);
        done = true;
        drainLoop();
    }

    @Override
    public void onComplete() {
        done = true;
        drainLoop();
    }

    synchronized void addError(Throwable e) {
        if (error == null) {
            error = e;
        }
    }

    void drainLoop() {
        if (getAndIncrement() != 0) {
            return;
        }
        do {
            if (disposed) {
                synchronized (queue) {
                    queue.clear();
                }
                return;
            }
            if (!active) {
                if (!delayErrors && error != null) {
                    disposed = true;
                    synchronized (queue) {
                        queue.clear();
                    }
                    downstream.onError(error);
                    return;
                }
                boolean d = done;
                T v;
                synchronized (queue) {
                    v = queue.poll();
                }
                if (d && v == null) {
                    if (error != null) {
                        downstream.onError(error);
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }
                if (v != null) {
                    SubscriptionListener source;
                    try {
                        source = (SubscriptionListener) mapper.apply(v);
                        if (source == null) {
                            throw new NullPointerException();
                        }
                    } catch (Throwable ex) {
                        disposed = true;
                        if (upstream != null) {
                            upstream.cancel();
                        }
                        downstream.onError(ex);
                        return;
                    }
                    active = true;
                    source.subscribe(inner);
                }
            }
        } while (decrementAndGet() != 0);
    }

    @Override
    public void drain() {
        disposed = true;
        if (upstream != null) {
            upstream.cancel();
        }
        Drainable d = innerUpstream;
        if (d != null) {
            d.drain();
        }
    }

    @Override
    public boolean isCancelled2() {
        return disposed;
    }
}
