package app.core;

/**
 * Subscribes to CombineWithOperator's other source: its latest value is the one the main values are
 * combined with; its error ends the main stream.
 */
public final class LatestOtherObserver<T, U, R> implements Subscriber2<U> {
    public final CombineWithOperator<T, U, R> owner;
    public final WithLatestFromObserver<T, U, R> parent;

    public LatestOtherObserver(CombineWithOperator<T, U, R> owner, WithLatestFromObserver<T, U, R> parent) {
        this.owner = owner;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.setOnce(parent.upstreamDisposable, d);
    }

    @Override
    public void onNext(U u) {
        parent.lazySet(u);
    }

    @Override
    public void onError3(Throwable e) {
        DisposableHelper.dispose(parent.mainDisposable);
        parent.downstream.onError3(e);
    }

    @Override
    public void onComplete() {
    }
}
