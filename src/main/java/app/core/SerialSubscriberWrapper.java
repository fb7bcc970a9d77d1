package app.core;

import java.util.ArrayList;
import java.util.List;


/**
 * Hands the signals of several threads to the downstream one at a time: a signal that arrives while
 * another is being delivered is queued and delivered by the thread that is emitting; nothing follows
 * an error or completion.
 */
public class SerialSubscriberWrapper<T> implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super T> downstream;
    public Drainable upstream;
    public boolean emitting;
    public List<Object> queue;
    public volatile boolean done;

    public SerialSubscriberWrapper(Object a0) {
        this.downstream = (Subscriber2<? super T>) a0;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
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
        if (done) {
            return;
        }
        if (t == null) {
            upstream.drain();
            onError3(new NullPointerException());
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                enqueue(Notification2.next(t));
                return;
            }
            emitting = true;
        }
        downstream.onNext(t);
        emitLoop();
    }

    @Override
    public void onError3(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else if (emitting) {
                done = true;
                enqueue(Notification2.error(t));
                return;
            } else {
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                done = true;
                enqueue(Notification2.complete());
                return;
            }
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    private void enqueue(Object signal) {
        if (queue == null) {
            queue = new ArrayList<>(4);
        }
        queue.add(signal);
    }

    // delivers what was queued while this thread emitted, until nothing is left or a terminal signal is out
    private void emitLoop() {
        for (;;) {
            List<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            for (Object signal : q) {
                if (Notification2.accept(signal, downstream)) {
                    return;
                }
            }
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return null;
    }
}
