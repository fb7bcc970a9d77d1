package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Hands the selector's output on downstream; holds the subscription to the shared source, which it ends when the output ends or is disposed. */
public class DisposableObserver2<T> extends AtomicReference<Drainable> implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super T> downstream;
    public Drainable upstream;

    public DisposableObserver2(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    public void onNext(T value) {
        downstream.onNext(value);
    }

    public void onError3(Throwable error) {
        DisposableHelper.dispose(this);
        downstream.onError3(error);
    }

    public void onComplete() {
        DisposableHelper.dispose(this);
        downstream.onComplete();
    }

    @Override
    public void drain() {
        if (upstream != null) {
            upstream.dispose();
        }
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isCancelled2() {
        return upstream != null && upstream.isCancelled2();
    }
}
