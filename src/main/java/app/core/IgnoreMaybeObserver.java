package app.core;

// Observes a single-value source for a completion-only observer: a value, if any, is
// dropped and the observer hears completion (or the error).
public final class IgnoreMaybeObserver<T> implements ResultObserver4<T>, Drainable {
    public final ResultCallback9 downstream;
    public Drainable upstream;

    public IgnoreMaybeObserver(ResultCallback9 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        upstream = DisposableHelper.DISPOSED;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        upstream = DisposableHelper.DISPOSED;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        upstream = DisposableHelper.DISPOSED;
        downstream.onComplete();
    }

    @Override
    public void drain() {
        upstream.drain();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isCancelled2() {
        return upstream.isCancelled2();
    }
}
