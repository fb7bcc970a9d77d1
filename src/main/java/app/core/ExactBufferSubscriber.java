package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

/** Gathers the items into buffers of exactly {@code size} items and hands each full buffer on; the last one, if not empty, at completion. */
public final class ExactBufferSubscriber<T, C extends Collection<? super T>> implements Observer3<T>, SubscriptionHandle2 {
    public final Observer3<? super C> downstream;
    public final int size;
    public final Callable<C> bufferSupplier;
    public C buffer;
    public SubscriptionHandle2 upstream;
    public boolean done;
    public int index;

    public ExactBufferSubscriber(Observer3<? super C> downstream, int size, Callable<C> bufferSupplier) {
        this.downstream = downstream;
        this.size = size;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            upstream.request(SaturatingMultiply.multiplyCap(n, size));
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T t) {
        if (done) {
            return;
        }
        C b = buffer;
        if (b == null) {
            try {
                b = bufferSupplier.call();
                if (b == null) {
                    throw new NullPointerException();
                }
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                cancel();
                onError2(e);
                return;
            }
            buffer = b;
        }
        b.add(t);
        int i = index + 1;
        if (i == size) {
            index = 0;
            buffer = null;
            downstream.onNext2(b);
        } else {
            index = i;
        }
    }

    @Override
    public void onError2(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        done = true;
        downstream.onError2(t);
    }

    @Override
    public void onComplete2() {
        if (done) {
            return;
        }
        done = true;
        C b = buffer;
        if (b != null && !b.isEmpty()) {
            downstream.onNext2(b);
        }
        downstream.onComplete2();
    }
}
