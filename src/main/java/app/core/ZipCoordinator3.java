package app.core;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

// joins each main value with the latest value of every other source (ZipSourcesObservable)
public class ZipCoordinator3<T, U> implements Observer3<T>, SubscriptionHandle2 {
    final Observer3<? super U> downstream;
    final ThrowingFunction3<? super Object[], U> combiner;
    final AtomicReferenceArray<Object> values;

    public ZipCoordinator3(Observer3<? super U> downstream, ThrowingFunction3<? super Object[], U> combiner, int n) {
        this.downstream = downstream;
        this.combiner = combiner;
        this.values = new AtomicReferenceArray<>(n);
        this.subscribers = new ZipInner[n];
        for (int i = 0; i < n; i++) {
            this.subscribers[i] = new Inner(i);
        }
    }

    public volatile boolean done;
    public final AtomicReference<SubscriptionHandle2> upstream = new AtomicReference<>();
    public final ZipInner[] subscribers;

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (!upstream.compareAndSet(null, s)) {
            s.cancel();
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        int n = values.length();
        Object[] o = new Object[n + 1];
        o[0] = t;
        for (int i = 0; i < n; i++) {
            if ((o[i + 1] = values.get(i)) == null) {
                upstream.get().request(1);
                return;
            }
        }
        U v;
        try {
            v = combiner.apply(o);
        } catch (Throwable ex) {
            cancel();
            onError(ex);
            return;
        }
        downstream.onNext(v);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            return;
        }
        done = true;
        cancelInners(-1);
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            cancelInners(-1);
            downstream.onComplete();
        }
    }

    public void cancel() {
        SubscriptionHandle2 s = upstream.getAndSet(SubscriptionHelper.CANCELLED);
        if (s != null && s != SubscriptionHelper.CANCELLED) {
            s.cancel();
        }
        cancelInners(-1);
    }

    public void request(long n) {
        SubscriptionHandle2 s = upstream.get();
        if (s != null) {
            s.request(n);
        }
    }

    void cancelInners(int except) {
        for (int i = 0; i < subscribers.length; i++) {
            if (i != except) {
                ((Inner) subscribers[i]).cancelInner();
            }
        }
    }

    final class Inner implements ZipInner {
        final int index;
        final AtomicReference<SubscriptionHandle2> s = new AtomicReference<>();
        boolean hasValue;

        Inner(int index) {
            this.index = index;
        }

        @Override
        public void onSubscribe(SubscriptionHandle2 sub) {
            if (s.compareAndSet(null, sub)) {
                sub.request(Long.MAX_VALUE);
            } else {
                sub.cancel();
            }
        }

        @Override
        public void onNext(Object t) {
            hasValue = true;
            values.set(index, t);
        }

        @Override
        public void onError(Throwable e) {
            cancelInners(index);
            SubscriptionHandle2 up = upstream.getAndSet(SubscriptionHelper.CANCELLED);
            if (up != null && up != SubscriptionHelper.CANCELLED) {
                up.cancel();
            }
            ZipCoordinator3.this.onError(e);
        }

        @Override
        public void onComplete() {
            if (!hasValue) {
                cancelInners(index);
                ZipCoordinator3.this.cancel();
                ZipCoordinator3.this.onComplete();
            }
        }

        void cancelInner() {
            SubscriptionHandle2 sub = s.getAndSet(SubscriptionHelper.CANCELLED);
            if (sub != null && sub != SubscriptionHelper.CANCELLED) {
                sub.cancel();
            }
        }
    }
}
