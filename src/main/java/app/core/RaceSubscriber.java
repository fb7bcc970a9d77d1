package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to one of the raced sources: the first to signal wins through its coordinator and
 * is handed on; the losers are cancelled.
 */
public class RaceSubscriber<T> extends AtomicReference<Drainable> implements Subscriber2<T> {
    public final RaceCoordinator<T> parent;
    public final int index;
    public final Subscriber2<? super T> downstream;
    public boolean won;

    public RaceSubscriber(RaceCoordinator<T> parent, int index, Subscriber2<? super T> downstream) {
        this.parent = parent;
        this.index = index;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(T t) {
        if (won || parent.isWinner(index)) {
            won = true;
            downstream.onNext(t);
        } else {
            cancel();
        }
    }

    @Override
    public void onError3(Throwable t) {
        if (won || parent.isWinner(index)) {
            won = true;
            downstream.onError3(t);
        } else {
            ErrorReportingObserver.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        if (won || parent.isWinner(index)) {
            won = true;
            downstream.onComplete();
        }
    }

    public void cancel() {
        DisposableHelper.dispose(this);
    }
}
