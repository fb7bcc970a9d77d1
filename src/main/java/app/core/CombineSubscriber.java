package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One source's subscriber in a zip (CombineCoordinator): queues the values the source sends, asks
 * it for prefetch values ahead and more once the coordinator took three quarters of them.
 */
public class CombineSubscriber<T, U> extends AtomicReference<SubscriptionHandle2> implements Observer3<T> {
    public final CombineCoordinator<T, U> parent;
    public final int prefetch;
    public final int limit;
    public final int index;
    public TaskQueue7<T> queue;
    public long produced;
    public volatile boolean done;

    public CombineSubscriber(CombineCoordinator<T, U> parent, int prefetch, int index) {
        this.parent = parent;
        this.prefetch = prefetch;
        this.limit = prefetch - (prefetch >> 2);
        this.index = index;
        this.queue = new ConcurrentArrayQueue<>(prefetch);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            s.request(prefetch);
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        onSubscribe((SubscriptionHandle2) s);
    }

    @Override
    public void onNext(T t) {
        queue.offer(t);
        parent.drain();
    }

    @Override
    public void onError(Throwable t) {
        if (ExceptionUtils.addError(parent.errors, t)) {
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

    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    // the coordinator took n values: more are asked for once a quarter of the prefetch is left
    public void request(long n) {
        long p = produced + n;
        if (p >= limit) {
            produced = 0;
            get().request(p);
        } else {
            produced = p;
        }
    }
}
