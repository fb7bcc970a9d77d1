package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicBoolean;

/** Relays a source built on a resource and disposes of the resource when the flow ends or is cancelled. */
public final class UsingSubscriber<T, D> extends AtomicBoolean implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super T> downstream;
    public final D resource;
    public final Handler6<? super D> disposer;
    public final boolean eager;
    public Drainable upstream;

    public UsingSubscriber(Subscriber2<? super T> downstream, D resource, Handler6<? super D> disposer, boolean eager) {
        this.downstream = downstream;
        this.resource = resource;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public void onSubscribe(Drainable s) {
        upstream = s;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError3(Throwable t) {
        Throwable error = eager ? disposeResource() : null;
        if (eager) {
            upstream.drain();
        }
        downstream.onError3(error != null ? new CompositeException(t, error) : t);
        if (!eager) {
            upstream.drain();
            disposeResource();
        }
    }

    @Override
    public void onComplete() {
        Throwable error = eager ? disposeResource() : null;
        if (eager) {
            upstream.drain();
        }
        if (error != null) {
            downstream.onError3(error);
        } else {
            downstream.onComplete();
        }
        if (!eager) {
            upstream.drain();
            disposeResource();
        }
    }

    @Override
    public void drain() {
        disposeResource();
        upstream.drain();
    }

    @Override
    public boolean isCancelled2() {
        return get();
    }

    /** Disposes of the resource once; gives back what the disposer threw, if anything. */
    Throwable disposeResource() {
        if (compareAndSet(false, true)) {
            try {
                disposer.handle(resource);
            } catch (Throwable e) {
                TaggedPair.throwIfFatal(e);
                return e;
            }
        }
        return null;
    }
}
