package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One source's observer in a race (RaceCoordinator): the first source to signal wins and goes on
 * to the downstream; the others are disposed.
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

    public void onSubscribe(Drainable a0) {
        DisposableHelper.setOnce(this, a0);
    }

    public void onNext(T t) {
        if (won || parent.isWinner(index)) {
            won = true;
            downstream.onNext(t);
        } else {
            DisposableHelper.dispose(this);
        }
    }

    public void onError3(Throwable a0) {
        if (won || parent.isWinner(index)) {
            won = true;
            downstream.onError3(a0);
        } else {
            ErrorReportingObserver.reportError(a0);
        }
    }

    public void onComplete() {
        if (won || parent.isWinner(index)) {
            won = true;
            downstream.onComplete();
        }
    }
}
