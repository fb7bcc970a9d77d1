package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the stages one after another: the next one starts when the current one completes;
 * an error ends the whole sequence. The arbiter holds the current stage's disposable.
 */
public class DrainSerializer extends AtomicInteger implements ResultCallback9<Object> {
    public final ResultCallback9 downstream;
    public final SubscriptionListener[] sources;
    public int index;
    public final Arbiter arbiter = new Arbiter();

    public DrainSerializer(ResultCallback9 downstream, SubscriptionListener[] sources) {
        this.downstream = downstream;
        this.sources = sources;
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.replace(arbiter, d);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        drain();
    }

    public void drain() {
        if (arbiter.isCancelled2()) {
            return;
        }
        if (getAndIncrement() != 0) {
            return;
        }
        SubscriptionListener[] a = sources;
        do {
            if (arbiter.isCancelled2()) {
                return;
            }
            int idx = index++;
            if (idx == a.length) {
                downstream.onComplete();
                return;
            }
            a[idx].subscribe(this);
        } while (decrementAndGet() != 0);
    }

    /** Holds the disposable of the stage that runs now. */
    public static final class Arbiter extends AtomicReference<Drainable> implements Drainable {
        @Override
        public void drain() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isCancelled2() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
