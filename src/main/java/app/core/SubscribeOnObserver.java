package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

// Hands the events on to the downstream observer and runs the final action once, after the end or the disposal.
public class SubscribeOnObserver<T> implements Observer3<T>, ResultCallback9, Drainable {
    public final Object downstream;
    public final ThrowingTask onFinally;
    public Drainable upstream;
    public final AtomicBoolean finished = new AtomicBoolean();

    public SubscribeOnObserver(Object a0, Object a1) {
        this.downstream = a0;
        this.onFinally = (ThrowingTask) a1;
    }

    @Override
    public void onSubscribe(Drainable d) {
        upstream = d;
        ((ResultCallback9) downstream).onSubscribe(this);
    }

    @Override
    public void onError(Throwable e) {
        if (downstream instanceof ResultCallback9) {
            ((ResultCallback9) downstream).onError(e);
        } else {
            ((Observer3<T>) downstream).onError(e);
        }
        runFinally();
    }

    @Override
    public void onComplete() {
        if (downstream instanceof ResultCallback9) {
            ((ResultCallback9) downstream).onComplete();
        } else {
            ((Observer3<T>) downstream).onComplete();
        }
        runFinally();
    }

    @Override
    public void drain() {
        upstream.drain();
        runFinally();
    }

    @Override
    public boolean isCancelled2() {
        return upstream.isCancelled2();
    }

    public void runFinally() {
        if (finished.compareAndSet(false, true)) {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                ErrorReportingObserver.onError(ex);
            }
        }
    }

    // the ends under the other names that both interfaces give them
    @Override
    public void onError2(Throwable e) {
        onError(e);
    }

    @Override
    public void onError3(Throwable e) {
        onError(e);
    }

    @Override
    public void onComplete2() {
        onComplete();
    }
}
