package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// A subject for one subscriber (a window): keeps what comes until the subscriber arrives, then hands it on in order.
public class UnicastSubject<T> extends Observable5<T> implements Drainable {
    public final TaskQueue6<Object> queue = new TaskQueue6<>();
    public final AtomicReference<Subscriber2<? super T>> actual = new AtomicReference<>();
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicBoolean once = new AtomicBoolean();
    public volatile boolean done;
    public volatile boolean disposed;
    public Throwable error;

    // a0: the capacity hint of the queue
    public UnicastSubject(Object a0) {
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        if (once.compareAndSet(false, true)) {
            s.onSubscribe(this);
            actual.lazySet(s);
            if (disposed) {
                actual.lazySet(null);
                return;
            }
            drainSubject();
        } else {
            CompletedFutures.error(new IllegalStateException(), s);
        }
    }

    public <R> R onComplete() {
        if (!done && !disposed) {
            done = true;
            drainSubject();
        }
        return null;
    }
    public <R> R onError(Object a0) {
        if (done || disposed) {
            ErrorReportingObserver.reportError((Throwable) a0);
            return null;
        }
        error = (Throwable) a0;
        done = true;
        drainSubject();
        return null;
    }
    public <R> R onNext(Object a0) {
        if (done || disposed || a0 == null) {
            return null;
        }
        queue.offer(a0);
        drainSubject();
        return null;
    }
    public <R> R onError3(Object a0) { return onError(a0); }

    // dispose: the subscriber hears no more
    @Override
    public void drain() {
        if (!disposed) {
            disposed = true;
            if (wip.getAndIncrement() == 0) {
                actual.lazySet(null);
                queue.clear();
            }
        }
    }

    @Override
    public boolean isCancelled2() {
        return disposed;
    }

    @SuppressWarnings("unchecked")
    void drainSubject() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            Subscriber2<? super T> a = actual.get();
            if (a != null) {
                for (;;) {
                    if (disposed) {
                        actual.lazySet(null);
                        queue.clear();
                        return;
                    }
                    boolean d = done;
                    Object v = queue.poll();
                    boolean empty = v == null;
                    if (d && empty) {
                        actual.lazySet(null);
                        Throwable e = error;
                        if (e != null) {
                            a.onError3(e);
                        } else {
                            a.onComplete();
                        }
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    a.onNext((T) v);
                }
            } else if (disposed) {
                queue.clear();
            }
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
