package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

// The doFinally subscriber of ObservableObserveOn: hands the signals on and runs the final action once,
// after the end or the cancellation.
public class ObserveOnObserver<T> implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super T> downstream;
    public final ThrowingTask onFinally;
    public Drainable upstream;
    public final AtomicBoolean finished = new AtomicBoolean();

    public ObserveOnObserver(Subscriber2<? super T> downstream, ThrowingTask onFinally) {
        this.downstream = downstream;
        this.onFinally = onFinally;
    }

    @Override
    public void onSubscribe(Drainable s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError3(Throwable t) {
        downstream.onError3(t);
        runFinally();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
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

    void runFinally() {
        if (finished.compareAndSet(false, true)) {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                ErrorReportingObserver.onError(ex);
            }
        }
    }
}
