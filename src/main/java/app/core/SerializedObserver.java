/*
 * Serializes signals to a downstream subject. The first caller sets emitting and delivers
 * directly. Callers that arrive while emitting is set add a notification to a ChunkedSet queue,
 * and the emitter replays that queue afterward. The done flag makes terminal events happen once.
 * The query methods forward to the downstream subject.
 */
package app.core;

public final class SerializedObserver<T> extends SubjectBase<T> {
    public final SubjectBase<T> downstream;
    public ChunkedSet<Object> queue;
    public boolean emitting;
    public volatile boolean done;

    public SerializedObserver(SubjectBase<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        downstream.subscribe(observer);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 d) {
        boolean cancel;
        synchronized (this) {
            if (done) {
                // Arriving after termination, the handle is cancelled outside the lock instead of
                // being delivered.
                cancel = true;
            } else if (emitting) {
                cancel = false;
                ChunkedSet<Object> q = queue;
                if (q == null) {
                    q = new ChunkedSet<>(4);
                    queue = q;
                }
                // Queued while another thread emits, so drain replays it later in arrival order.
                q.add(Notification2.subscription(d));
                return;
            } else {
                cancel = false;
                emitting = true;
            }
        }
        if (cancel) {
            d.cancel();
        } else {
            downstream.onSubscribe(d);
            drain();
        }
    }

    @Override
    public void onNext2(T t) {
        // This unsynchronized read is a fast path. Done is checked again under the lock because it
        // may be set in between.
        if (done) return;

        synchronized (this) {
            if (done) return;

            if (emitting) {
                ChunkedSet<Object> q = queue;
                if (q == null) {
                    q = new ChunkedSet<>(4);
                    queue = q;
                }
                q.add(Notification2.next(t));
                return;
            }
            emitting = true;
        }
        // Delivery happens outside the lock so downstream callbacks never hold this monitor. Drain
        // then replays whatever was queued meanwhile.
        downstream.onNext2(t);
        drain();
    }

    @Override
    public void onError2(Throwable t) {
        if (done) {
            // An error after termination is reported globally instead of being sent downstream.
            ErrorReportingObserver.reportError(t);
            return;
        }

        boolean onErrorCalled;
        synchronized (this) {
            if (done) {
                onErrorCalled = true;
            } else {
                // Done is set before anything is queued, so any later onNext2 or onComplete2
                // returns at once.
                done = true;
                onErrorCalled = false;
                if (emitting) {
                    ChunkedSet<Object> q = queue;
                    if (q == null) {
                        q = new ChunkedSet<>(4);
                        queue = q;
                    }
                    q.head[0] = Notification2.error(t);
                    return;
                }
                emitting = true;
            }
        }
        if (onErrorCalled) {
            ErrorReportingObserver.reportError(t);
        } else {
            downstream.onError2(t);
        }
    }

    @Override
    public void onComplete2() {
        if (done) return;

        synchronized (this) {
            if (done) return;
            // Completion is marked under the lock so only one caller gets past this point.
            done = true;
            if (emitting) {
                ChunkedSet<Object> q = queue;
                if (q == null) {
                    q = new ChunkedSet<>(4);
                    queue = q;
                }
                q.add(Notification2.completed());
                return;
            }
            emitting = true;
        }
        downstream.onComplete2();
    }

    /**
     * Each pass takes the whole queue under the lock and replays it outside the lock. When no
     * queue remains, emitting is cleared in the same locked block, so a new caller can never slip
     * between the last check and the reset.
     */
    public void drain() {
        while (true) {
            ChunkedSet<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            
            // Replay
            final SubjectBase<?> a = downstream;
            q.drainTo(a);
        }
    }

    @Override
    public boolean hasObservers() {
        // This and the following queries answer from the downstream subject's state.
        return downstream.hasObservers();
    }

    @Override
    public boolean hasValue() {
        return downstream.hasValue();
    }

    @Override
    public boolean hasComplete() {
        return downstream.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return downstream.getThrowable();
    }
}
