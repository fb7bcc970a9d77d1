package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// Serializes the calls of several threads into one emitter: a signal that arrives while another thread
// emits is queued and delivered by that thread; an error ends the stream ahead of the queued values.
public final class SerializedPageSource<T> extends AtomicInteger implements PageSource<T> {
    public final PageSource<T> emitter;
    public final AtomicReference<Throwable> error = new AtomicReference<>();
    public final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();
    public volatile boolean done;

    public SerializedPageSource(PageSource<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNext(T t) {
        if (emitter.isCancelled2() || done) {
            return;
        }
        if (t == null) {
            onError(new NullPointerException());
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            emitter.onNext(t);
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            queue.offer(t);
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (emitter.isCancelled2() || done) {
            ErrorReportingObserver.onError(t);
            return;
        }
        if (t == null) {
            t = new NullPointerException();
        }
        if (error.compareAndSet(null, t)) {
            done = true;
            drain();
        } else {
            ErrorReportingObserver.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (emitter.isCancelled2() || done) {
            return;
        }
        done = true;
        drain();
    }

    void drain() {
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    void drainLoop() {
        int missed = 1;
        for (;;) {
            for (;;) {
                if (emitter.isCancelled2()) {
                    queue.clear();
                    return;
                }
                if (error.get() != null) {
                    queue.clear();
                    emitter.onError(error.get());
                    return;
                }
                boolean d = done;
                T v = queue.poll();
                if (v == null) {
                    if (d) {
                        emitter.onComplete();
                        return;
                    }
                    break;
                }
                emitter.onNext(v);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public boolean isCancelled2() {
        return emitter.isCancelled2();
    }

    @Override
    public void setCancellable(Cancellable2 c) {
        emitter.setCancellable(c);
    }

    @Override
    public void setDisposable(Drainable d) {
        emitter.setDisposable(d);
    }

    @Override
    public PageSource<T> asPageSource() {
        return this;
    }
}
