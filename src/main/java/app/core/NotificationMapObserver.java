package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * The observer of FlatMapNotification: each signal of the upstream (a value, the error, the
 * completion) is mapped to a source that goes downstream; after the error's or the completion's
 * source the stream ends.
 */
public final class NotificationMapObserver<T, R> implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super Publisher<? extends R>> downstream;
    public final ThrowingFunction3<? super T, ? extends Publisher<? extends R>> onNextMapper;
    public final ThrowingFunction3<? super Throwable, ? extends Publisher<? extends R>> onErrorMapper;
    public final Callable<? extends Publisher<? extends R>> onCompleteSupplier;
    public Drainable upstream;

    public NotificationMapObserver(Subscriber2<? super Publisher<? extends R>> downstream,
                                   ThrowingFunction3<? super T, ? extends Publisher<? extends R>> onNextMapper,
                                   ThrowingFunction3<? super Throwable, ? extends Publisher<? extends R>> onErrorMapper,
                                   Callable<? extends Publisher<? extends R>> onCompleteSupplier) {
        this.downstream = downstream;
        this.onNextMapper = onNextMapper;
        this.onErrorMapper = onErrorMapper;
        this.onCompleteSupplier = onCompleteSupplier;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void drain() {
        upstream.drain();
    }

    @Override
    public boolean isCancelled2() {
        return upstream.isCancelled2();
    }

    @Override
    public void onNext(T t) {
        Publisher<? extends R> p;
        try {
            p = Objects.requireNonNull(onNextMapper.apply(t));
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            downstream.onError3(e);
            return;
        }
        downstream.onNext(p);
    }

    @Override
    public void onError3(Throwable t) {
        Publisher<? extends R> p;
        try {
            p = Objects.requireNonNull(onErrorMapper.apply(t));
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            downstream.onError3(new CompositeException(t, e));
            return;
        }
        downstream.onNext(p);
        downstream.onComplete();
    }

    @Override
    public void onComplete() {
        Publisher<? extends R> p;
        try {
            p = Objects.requireNonNull(onCompleteSupplier.call());
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            downstream.onError3(e);
            return;
        }
        downstream.onNext(p);
        downstream.onComplete();
    }
}
