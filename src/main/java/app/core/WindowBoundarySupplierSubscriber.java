package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscriber of WindowOperator: sends the values into the current window; each time the boundary
 * source (made anew by the supplier) sends or ends, the window completes and a new one opens.
 */
public final class WindowBoundarySupplierSubscriber<T, B> extends QueueDrainSubscriber2<T, Object, Observable5<T>>
        implements Drainable {
    static final Object NEXT = new Object();
    public final Callable<? extends Publisher<B>> other;
    public final int bufferSize;
    public final AtomicReference<Object> boundary = new AtomicReference<>();
    public final AtomicLong windows = new AtomicLong();
    public Drainable upstream;
    public UnicastSubject<T> window;

    public WindowBoundarySupplierSubscriber(Subscriber2<? super Observable5<T>> actual,
            Callable<? extends Publisher<B>> other, int bufferSize) {
        super(actual, new TaskQueue6<>());
        this.other = other;
        this.bufferSize = bufferSize;
        windows.lazySet(1);
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            Subscriber2<? super Observable5<T>> a = actual;
            a.onSubscribe(this);
            if (cancelled) {
                return;
            }
            Publisher<B> p;
            try {
                p = other.call();
                if (p == null) {
                    throw new NullPointerException();
                }
            } catch (Throwable e) {
                d.dispose();
                a.onError3(e);
                return;
            }
            UnicastSubject<T> w = new UnicastSubject<>(bufferSize);
            window = w;
            a.onNext(w);
            BoundarySubscriber<B> inner = new BoundarySubscriber<>(this);
            if (boundary.compareAndSet(null, inner)) {
                windows.getAndIncrement();
                p.subscribe(inner);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (fastEnter()) {
            window.onNext(t);
            if (leave(-1) == 0) {
                return;
            }
        } else {
            queue.offer(Notification2.next(t));
            if (!enter()) {
                return;
            }
        }
        drainWindows();
    }

    @Override
    public void onError3(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        error = t;
        done = true;
        if (enter()) {
            drainWindows();
        }
        if (windows.decrementAndGet() == 0) {
            DisposableHelper.dispose(boundary);
        }
        actual.onError3(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        if (enter()) {
            drainWindows();
        }
        if (windows.decrementAndGet() == 0) {
            DisposableHelper.dispose(boundary);
        }
        actual.onComplete();
    }

    // dispose
    @Override
    public void drain() {
        cancelled = true;
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }

    void drainWindows() {
        Subscriber2<? super Observable5<T>> a = actual;
        int missed = 1;
        UnicastSubject<T> w = window;
        for (;;) {
            for (;;) {
                boolean d = done;
                Object o;
                try {
                    o = queue.poll();
                } catch (Throwable e) {
                    o = null;
                }
                boolean empty = o == null;
                if (d && empty) {
                    DisposableHelper.dispose(boundary);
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
                if (o == NEXT) {
                    w.onComplete();
                    if (windows.decrementAndGet() == 0) {
                        DisposableHelper.dispose(boundary);
                        return;
                    }
                    if (cancelled) {
                        continue;
                    }
                    Publisher<B> p;
                    try {
                        p = other.call();
                        if (p == null) {
                            throw new NullPointerException();
                        }
                    } catch (Throwable e) {
                        DisposableHelper.dispose(boundary);
                        a.onError3(e);
                        return;
                    }
                    w = new UnicastSubject<>(bufferSize);
                    windows.getAndIncrement();
                    window = w;
                    a.onNext(w);
                    BoundarySubscriber<B> b = new BoundarySubscriber<>(this);
                    if (boundary.compareAndSet(boundary.get(), b)) {
                        p.subscribe(b);
                    }
                    continue;
                }
                w.onNext(Notification2.<T>getValue(o));
            }
            missed = leave(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    // a boundary came: the window closes and the next one opens
    void next() {
        queue.offer(NEXT);
        if (enter()) {
            drainWindows();
        }
    }

    /** Hears one boundary: its first value or its end closes the current window. */
    public static final class BoundarySubscriber<B> implements Subscriber2<B>, Drainable {
        public final WindowBoundarySupplierSubscriber<?, B> parent;
        public Drainable upstream;
        public boolean done;

        public BoundarySubscriber(WindowBoundarySupplierSubscriber<?, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Drainable d) {
            upstream = d;
        }

        @Override
        public void onNext(B t) {
            if (done) {
                return;
            }
            done = true;
            drain();
            parent.next();
        }

        @Override
        public void onError3(Throwable t) {
            if (done) {
                ErrorReportingObserver.reportError(t);
                return;
            }
            done = true;
            parent.onError3(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            parent.next();
        }

        // dispose: stops this boundary
        @Override
        public void drain() {
            Drainable d = upstream;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isCancelled2() {
            return done;
        }
    }
}
