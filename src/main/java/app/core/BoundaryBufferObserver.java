package app.core;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of BufferBoundary: collects the upstream's values into a buffer from the supplier
 * and emits it each time the boundary source signals a value (then starts a new one); at the end
 * the last buffer goes down before the completion.
 */
public final class BoundaryBufferObserver<T, U extends Collection<? super T>, B> implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super U> downstream;
    public final Callable<U> bufferSupplier;
    public final Publisher<B> boundary;
    public final BoundarySignal<B> other = new BoundarySignal<>(this);
    public Drainable upstream;
    public U buffer;
    public volatile boolean cancelled;

    public BoundaryBufferObserver(Subscriber2<? super U> downstream, Callable<U> bufferSupplier, Publisher<B> boundary) {
        this.downstream = downstream;
        this.bufferSupplier = bufferSupplier;
        this.boundary = boundary;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            U b;
            try {
                b = Objects.requireNonNull(bufferSupplier.call());
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                cancelled = true;
                d.drain();
                EmptyGuard.guard(e, downstream);
                return;
            }
            buffer = b;
            downstream.onSubscribe(this);
            if (!cancelled) {
                boundary.subscribe(other);
            }
        }
    }

    @Override
    public void onNext(T t) {
        synchronized (this) {
            U b = buffer;
            if (b != null) {
                b.add(t);
            }
        }
    }

    @Override
    public void onError3(Throwable t) {
        drain();
        synchronized (this) {
            buffer = null;
        }
        downstream.onError3(t);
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
        other.dispose();
        downstream.onNext(b);
        downstream.onComplete();
    }

    // the boundary signalled: the buffer so far goes down, a new one starts
    void next() {
        U next;
        try {
            next = Objects.requireNonNull(bufferSupplier.call());
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            onError3(e);
            return;
        }
        U b;
        synchronized (this) {
            b = buffer;
            if (b == null) {
                return;
            }
            buffer = next;
        }
        downstream.onNext(b);
    }

    @Override
    public void drain() {
        if (!cancelled) {
            cancelled = true;
            other.dispose();
            upstream.drain();
        }
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }

    /** Observes the boundary source for its parent. */
    static final class BoundarySignal<B> extends AtomicReference<Drainable> implements Subscriber2<B> {
        final BoundaryBufferObserver<?, ?, B> parent;

        BoundarySignal(BoundaryBufferObserver<?, ?, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Drainable d) {
            if (!compareAndSet(null, d)) {
                d.drain();
            }
        }

        @Override
        public void onNext(B t) {
            parent.next();
        }

        @Override
        public void onError3(Throwable t) {
            parent.onError3(t);
        }

        @Override
        public void onComplete() {
            parent.onComplete();
        }

        void dispose() {
            Drainable d = getAndSet(EmptyGuard.EMPTY);
            if (d != null && d != EmptyGuard.EMPTY) {
                d.drain();
            }
        }
    }
}
