package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// Switch-map: each value is mapped to a publisher; the newest inner one is followed, the one before is disposed.
public final class SwitchMapSubscriber<T, R> extends AtomicInteger implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super R> actual;
    public final ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper;
    public final int bufferSize;
    public final boolean delayErrors;
    public final AtomicReference<Throwable> errors = new AtomicReference<>();
    public final AtomicReference<InnerSubscriber6<T, R>> active = new AtomicReference<>();
    public volatile boolean done;
    public volatile boolean cancelled;
    public volatile long currentIndex;
    public Drainable upstream;

    static final InnerSubscriber6<Object, Object> CANCELLED = new InnerSubscriber6<>(null, -1L, 1);

    static {
        DisposableHelper.dispose(CANCELLED);
    }

    public SwitchMapSubscriber(Subscriber2<? super R> actual, ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper, int bufferSize, boolean delayErrors) {
        this.actual = actual;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            actual.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        long c = currentIndex + 1;
        currentIndex = c;
        InnerSubscriber6<T, R> inner = active.get();
        if (inner != null) {
            DisposableHelper.dispose(inner);
        }
        Publisher<? extends R> p;
        try {
            p = Objects.requireNonNull(mapper.apply(t));
        } catch (Throwable e) {
            TaggedPair.tagError(e);
            upstream.drain();
            onError3(e);
            return;
        }
        InnerSubscriber6<T, R> next = new InnerSubscriber6<>(this, c, bufferSize);
        for (;;) {
            inner = active.get();
            if (inner == (Object) CANCELLED) {
                break;
            }
            if (active.compareAndSet(inner, next)) {
                p.subscribe(next);
                break;
            }
        }
    }

    @Override
    public void onError3(Throwable t) {
        if (done || !ExceptionUtils.addError(errors, t)) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        if (!delayErrors) {
            disposeInner();
        }
        done = true;
        tryDrain();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            tryDrain();
        }
    }

    @Override
    public void drain() {
        if (!cancelled) {
            cancelled = true;
            upstream.drain();
            disposeInner();
        }
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }

    @SuppressWarnings("unchecked")
    void disposeInner() {
        InnerSubscriber6<T, R> a = active.get();
        if (a != (Object) CANCELLED) {
            a = active.getAndSet((InnerSubscriber6<T, R>) (Object) CANCELLED);
            if (a != (Object) CANCELLED && a != null) {
                DisposableHelper.dispose(a);
            }
        }
    }

    // the drain loop: hands on the values of the newest inner publisher
    public void tryDrain() {
        if (getAndIncrement() != 0) {
            return;
        }
        Subscriber2<? super R> a = actual;
        int missed = 1;
        for (;;) {
            if (cancelled) {
                return;
            }
            if (done) {
                boolean empty = active.get() == null;
                Throwable ex = errors.get();
                if (!delayErrors && ex != null) {
                    a.onError3(ExceptionUtils.terminate(errors));
                    return;
                }
                if (empty) {
                    if (ex != null) {
                        a.onError3(ExceptionUtils.terminate(errors));
                    } else {
                        a.onComplete();
                    }
                    return;
                }
            }
            InnerSubscriber6<T, R> inner = active.get();
            boolean retry = false;
            if (inner != null && inner != (Object) CANCELLED) {
                for (;;) {
                    if (cancelled) {
                        return;
                    }
                    if (inner != active.get()) {
                        retry = true;
                        break;
                    }
                    if (!delayErrors && errors.get() != null) {
                        a.onError3(ExceptionUtils.terminate(errors));
                        return;
                    }
                    boolean d = inner.done;
                    R v = inner.queue.poll();
                    boolean empty = v == null;
                    if (d && empty) {
                        active.compareAndSet(inner, null);
                        retry = true;
                        break;
                    }
                    if (empty) {
                        break;
                    }
                    a.onNext(v);
                }
            }
            if (retry) {
                continue;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
