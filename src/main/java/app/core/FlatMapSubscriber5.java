package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// The flatMapSingle subscriber (MappedObservable2): maps each item to a single source, subscribes to it and
// hands its value on; the stream ends once the upstream and every inner source have ended. An error ends it
// at once, or after the other sources with delayErrors. Emission is serialized by a lock and the values go
// on as they come (the downstream's requests are not counted).
public class FlatMapSubscriber5<T, R> implements Observer3<T>, SubscriptionHandle2 {
    public final Observer3<? super R> downstream;
    public final ThrowingFunction3<? super T, ? extends Listenable<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final AtomicInteger active = new AtomicInteger(1);
    public final AtomicReference<Throwable> error = new AtomicReference<>();
    public final ConcurrentLinkedQueue<InnerObserver> inners = new ConcurrentLinkedQueue<>();
    public SubscriptionHandle2 upstream;
    public volatile boolean cancelled;
    public boolean terminated;

    public FlatMapSubscriber5(Observer3<? super R> downstream, ThrowingFunction3<? super T, ? extends Listenable<? extends R>> mapper, boolean delayErrors, int maxConcurrency) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(maxConcurrency == Integer.MAX_VALUE ? Long.MAX_VALUE : maxConcurrency);
        }
    }

    @Override
    public void onNext(T t) {
        Listenable<? extends R> source;
        try {
            source = mapper.apply(t);
            if (source == null) {
                throw new NullPointerException();
            }
        } catch (Throwable ex) {
            upstream.cancel();
            onError(ex);
            return;
        }
        active.getAndIncrement();
        InnerObserver inner = new InnerObserver();
        inners.add(inner);
        if (!cancelled) {
            source.subscribe(inner);
        }
    }

    @Override
    public void onError(Throwable e) {
        addError(e);
        done();
    }

    @Override
    public void onComplete() {
        done();
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
        cancelled = true;
        if (upstream != null) {
            upstream.cancel();
        }
        cancelInners();
    }

    void addError(Throwable e) {
        if (!error.compareAndSet(null, e)) {
            ErrorReportingObserver.onError(e);
            return;
        }
        if (!delayErrors) {
            if (upstream != null) {
                upstream.cancel();
            }
            cancelInners();
        }
    }

    void cancelInners() {
        InnerObserver inner;
        while ((inner = inners.poll()) != null) {
            inner.cancel();
        }
    }

    // one source has ended: the stream ends with the last one, or at once after an error without delayErrors
    void done() {
        if (active.decrementAndGet() == 0 || !delayErrors && error.get() != null) {
            synchronized (this) {
                if (terminated) {
                    return;
                }
                terminated = true;
            }
            Throwable e = error.get();
            if (e != null) {
                downstream.onError(e);
            } else {
                downstream.onComplete();
            }
        }
    }

    void innerDone(InnerObserver inner) {
        inners.remove(inner);
        done();
        if (maxConcurrency != Integer.MAX_VALUE && !cancelled) {
            upstream.request(1);
        }
    }

    public final class InnerObserver implements ResultCallback11<R> {
        Drainable upstream;
        volatile boolean cancelled;

        @Override
        public void onSubscribe(Drainable d) {
            upstream = d;
            if (cancelled) {
                d.drain();
            }
        }

        @Override
        public void onSuccess(R value) {
            synchronized (FlatMapSubscriber5.this) {
                if (!terminated && !FlatMapSubscriber5.this.cancelled) {
                    downstream.onNext(value);
                }
            }
            innerDone(this);
        }

        @Override
        public void onError(Throwable e) {
            addError(e);
            innerDone(this);
        }

        void cancel() {
            cancelled = true;
            Drainable d = upstream;
            if (d != null) {
                d.drain();
            }
        }
    }
}
