package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps each value to a source and merges what the sources emit (FlatMapObservable3): at most maxConcurrency
 * sources at once, the rest wait; an error ends the stream at once, or after all sources when delayErrors.
 */
public final class MergeObserver<T, U> implements Observer3<T>, SubscriptionHandle2 {
    final Observer3<? super U> downstream;
    final ThrowingFunction3<? super T, ? extends Source5<? extends U>> mapper;
    final boolean delayErrors;
    final int maxConcurrency;
    final ArrayDeque<Source5<? extends U>> pending = new ArrayDeque<>();
    final List<SubscriptionHandle2> inners = new ArrayList<>();
    SubscriptionHandle2 upstream;
    int active;
    boolean done;
    boolean disposed;
    Throwable error;

    public MergeObserver(Observer3<? super U> downstream, ThrowingFunction3<? super T, ? extends Source5<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        this.upstream = s;
        downstream.onSubscribe(this);
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        Source5<? extends U> source;
        try {
            source = mapper.apply(t);
            if (source == null) {
                throw new NullPointerException();
            }
        } catch (Throwable ex) {
            if (upstream != null) {
                upstream.cancel();
            }
            onError(ex);
            return;
        }
        synchronized (this) {
            if (disposed) {
                return;
            }
            if (active >= maxConcurrency) {
                pending.offer(source);
                return;
            }
            active++;
        }
        subscribeInner(source);
    }

    void subscribeInner(Source5<? extends U> source) {
        source.subscribe(new Observer3<U>() {
            SubscriptionHandle2 handle;

            @Override
            public void onSubscribe(SubscriptionHandle2 s) {
                handle = s;
                synchronized (MergeObserver.this) {
                    inners.add(s);
                }
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(U u) {
                synchronized (MergeObserver.this) {
                    if (!disposed) {
                        downstream.onNext(u);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                addError(e);
                innerDone(handle);
            }

            @Override
            public void onComplete() {
                innerDone(handle);
            }
        });
    }

    void innerDone(SubscriptionHandle2 handle) {
        Source5<? extends U> next;
        synchronized (this) {
            inners.remove(handle);
            next = pending.poll();
            if (next == null) {
                active--;
            }
        }
        if (next != null) {
            subscribeInner(next);
        } else {
            checkTerminate();
        }
    }

    void addError(Throwable e) {
        synchronized (this) {
            if (error == null) {
                error = e;
            }
        }
        if (!delayErrors) {
            terminate();
        }
    }

    @Override
    public void onError(Throwable e) {
        synchronized (this) {
            done = true;
        }
        addError(e);
        checkTerminate();
    }

    @Override
    public void onComplete() {
        synchronized (this) {
            done = true;
        }
        checkTerminate();
    }

    void checkTerminate() {
        synchronized (this) {
            if (!done || active > 0 || !pending.isEmpty()) {
                return;
            }
        }
        terminate();
    }

    void terminate() {
        Throwable e;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            e = error;
        }
        cancelAll();
        if (e != null) {
            downstream.onError(e);
        } else {
            downstream.onComplete();
        }
    }

    void cancelAll() {
        List<SubscriptionHandle2> current;
        synchronized (this) {
            pending.clear();
            current = new ArrayList<>(inners);
            inners.clear();
        }
        if (upstream != null) {
            upstream.cancel();
        }
        for (SubscriptionHandle2 s : current) {
            s.cancel();
        }
    }

    @Override
    public void request(long amount) {
    }

    @Override
    public void cancel() {
        synchronized (this) {
            disposed = true;
        }
        cancelAll();
    }
}
