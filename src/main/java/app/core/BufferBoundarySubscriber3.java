package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscriber of BufferWithBoundary2: collects the values into a buffer; each time a boundary source
 * (made anew by the supplier) sends or ends, the buffer is handed on and a new one starts.
 */
public class BufferBoundarySubscriber3<T, U extends Collection<? super T>, B> extends QueueDrainSubscriber2<T, U, U>
        implements Drainable {
    public final Callable<U> bufferSupplier;
    public final Callable<? extends Publisher<B>> boundarySupplier;
    public final AtomicReference<Object> other = new AtomicReference<>();
    public Drainable upstream;
    public U buffer;

    public BufferBoundarySubscriber3(Subscriber2<? super U> actual, Callable<U> bufferSupplier,
            Callable<? extends Publisher<B>> boundarySupplier) {
        super(actual, new TaskQueue6<U>());
        this.bufferSupplier = bufferSupplier;
        this.boundarySupplier = boundarySupplier;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            U b;
            Publisher<B> boundary;
            try {
                b = bufferSupplier.call();
                boundary = boundarySupplier.call();
                if (b == null || boundary == null) {
                    throw new NullPointerException();
                }
            } catch (Throwable ex) {
                cancelled = true;
                d.dispose();
                CompletedFutures.error(ex, actual);
                return;
            }
            buffer = b;
            BoundarySubscriber<B> bs = new BoundarySubscriber<>(this);
            other.set(bs);
            actual.onSubscribe(this);
            if (!cancelled) {
                boundary.subscribe(bs);
            }
        }
    }

    @Override
    public void onNext(T t) {
        synchronized (this) {
            U b = buffer;
            if (b == null) {
                return;
            }
            b.add(t);
        }
    }

    @Override
    public void onError3(Throwable t) {
        drain();
        actual.onError3(t);
    }

    @Override
    public void onComplete() {
        U b;
        synchronized (this) {
            b = buffer;
            if (b == null) {
                return;
            }
            buffer = null;
        }
        queue.offer(b);
        done = true;
        drainLoop(false, this);
    }

    // dispose: stops the upstream and the boundary
    @Override
    public void drain() {
        if (!cancelled) {
            cancelled = true;
            upstream.dispose();
            DisposableHelper.dispose(other);
            if (enter()) {
                queue.clear();
            }
        }
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }

    // a boundary came: the buffer is handed on, a new buffer and a new boundary start
    public void next() {
        U next;
        Publisher<B> boundary;
        try {
            next = bufferSupplier.call();
            if (next == null) {
                throw new NullPointerException();
            }
        } catch (Throwable ex) {
            drain();
            actual.onError3(ex);
            return;
        }
        try {
            boundary = boundarySupplier.call();
            if (boundary == null) {
                throw new NullPointerException();
            }
        } catch (Throwable ex) {
            cancelled = true;
            upstream.dispose();
            actual.onError3(ex);
            return;
        }
        BoundarySubscriber<B> bs = new BoundarySubscriber<>(this);
        if (DisposableHelper.replace(other, bs)) {
            U b;
            synchronized (this) {
                b = buffer;
                if (b == null) {
                    return;
                }
                buffer = next;
            }
            boundary.subscribe(bs);
            fastPathEmitMax(b, false, this);
        }
    }

    @Override
    public void accept(Subscriber2<? super U> a, U v) {
        a.onNext(v);
    }

    /** Hears one boundary: its first value or its end closes the current buffer. */
    public static final class BoundarySubscriber<B> implements Subscriber2<B>, Drainable {
        public final BufferBoundarySubscriber3<?, ?, B> parent;
        public Drainable upstream;
        public boolean once;

        public BoundarySubscriber(BufferBoundarySubscriber3<?, ?, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Drainable d) {
            upstream = d;
        }

        @Override
        public void onNext(B t) {
            if (once) {
                return;
            }
            once = true;
            drain();
            parent.next();
        }

        @Override
        public void onError3(Throwable t) {
            if (once) {
                ErrorReportingObserver.reportError(t);
                return;
            }
            once = true;
            parent.onError3(t);
        }

        @Override
        public void onComplete() {
            if (once) {
                return;
            }
            once = true;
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
            return once;
        }
    }

    public static <R> R flush() { return null; }
    public static <R> R initialize() { return null; }
}
