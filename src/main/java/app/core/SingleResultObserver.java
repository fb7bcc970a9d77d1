/*
 * Bridges a single-result source to a Subscriber2. onSubscribe records the upstream handle, and
 * success, error and completion are passed on through the inherited emit, fail and complete.
 */
package app.core;

public final class SingleResultObserver<T> extends ScalarSubscription4<T> implements ResultObserver4<T> {
    public Drainable upstream;

    public SingleResultObserver(Subscriber2<? super T> downstream) {
        super(downstream);
    }

    @Override
    public void onSubscribe(Drainable d) {
        // The handle is stored and downstream is notified only if DisposableHelper.set accepts it.
        if (DisposableHelper.set(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void onSuccess(T value) {
        this.emit(value);
    }

    @Override
    public void onError(Throwable e) {
        this.fail(e);
    }

    @Override
    public void onComplete() {
        this.complete();
    }

    @Override
    public void drain() {
        // The parent drain runs first and the upstream drain second. drain therefore expects
        // onSubscribe to have stored an upstream handle beforehand.
        super.drain();
        this.upstream.drain();
    }

    @Override
    public Object invoke(int id, Object... args) {
        return null;
    }
}
