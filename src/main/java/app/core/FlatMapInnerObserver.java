/*
 * Subscriber that a `FlatMapper` creates for one inner source, tagged with an id, relaying signals
 * to that parent. On subscribe it tries queue fusion: mode 1 hands the queue to the parent and
 * marks this source done at once, while mode 2 keeps the queue so later `onNext` calls only
 * trigger a drain. In mode 0 items go straight to `parent.emit`. The inherited reference holds the
 * upstream `Disposable`.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapInnerObserver<T, U> extends AtomicReference<Disposable> implements Subscriber2<U> {

    public final FlatMapper<T, U> parent;
    public final long id;
    public volatile TaskQueue7<U> queue;

    public int sourceMode;

    public volatile boolean done;

    public FlatMapInnerObserver(FlatMapper<T, U> parent, long id) {
        this.id = id;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Drainable s) {
        // Fusion is attempted only when `setOnce` accepts `s` into this reference.
        if (DisposableHelper.setOnce(this, s)) {
            if (s instanceof Broadcaster) {
                Broadcaster<U> qd = (Broadcaster<U>) s;

                int m = qd.requestFusion(3);
                if (m == 1) {
                    sourceMode = m;
                    queue = qd;
                    done = true;
                    parent.drain();
                    return;
                }
                if (m == 2) {
                    sourceMode = m;
                    queue = qd;
                }

            }

        }
    }

    @Override
    public void onNext(U t) {
        if (sourceMode == 0) {
            parent.emit(t, this);
        } else {
            parent.drain();
        }
    }

    @Override
    public void onError3(Throwable t) {
        // A second error that cannot be recorded goes to global reporting. Otherwise the parent is
        // cancelled unless it delays errors, and it is then drained so it sees `done`.
        if (ExceptionUtils.addError(parent.error, t)) {
            if (!parent.delayErrors) {
                parent.cancel();
            }
            done = true;
            parent.drain();
        } else {
            ErrorReportingObserver.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }

}
