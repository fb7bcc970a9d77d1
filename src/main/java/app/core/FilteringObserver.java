package app.core;

import java.util.Map;

public final class FilteringObserver<T> implements Subscriber2<T>, Drainable {
    public static SubjectSubscription[] emptySubscriptions = new SubjectSubscription[0];
    public static SubjectSubscription[] terminatedSubscriptions = new SubjectSubscription[0];
    public final Subscriber2<? super T> downstream;
    public final Predicate<? super T> predicate;
    public Drainable upstream;
    public boolean done;

    public FilteringObserver(Subscriber2<? super T> actual, Predicate<? super T> predicate) {
        this.downstream = actual;
        this.predicate = predicate;
    }

    public static boolean isMutableMap(Object o) {
        return o instanceof Map && (!(o instanceof ReadOnlyMarker) || o instanceof MutableMapMarker);
    }

    @Override
    public void onSubscribe(Drainable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }

    }

    @Override
    public void onNext(T t) {
       if (done) {
           downstream.onNext(t);
           return;
       }

        try {
            // items are skipped while the predicate holds
            if (predicate.test(t)) {
                return;
            }
        } catch (Throwable e) {
            TaggedPair.throwIfFatal(e);
            upstream.drain();
            this.onError3(e);
            return;
        }

        done = true;
        downstream.onNext(t);
    }

    @Override
    public void onError3(Throwable t) {
        downstream.onError3(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void drain() {
        upstream.drain();
    }

    @Override
    public boolean isCancelled2() {
        return upstream.isCancelled2();
    }
}
