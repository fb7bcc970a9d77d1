package app.core;


/** Maps each value to a completable source and completes when all of them have (the flowable form of FlatMapSubscriber14). */
public class FlatMapSubscriber16<T> implements Subscriber2<T> {
    final FlatMapSubscriber14<T> inner;

    @SuppressWarnings("unchecked")
    public FlatMapSubscriber16(Object a0, Object a1, Object a2) {
        final Subscriber2<?> downstream = (Subscriber2<?>) a0;
        this.inner = new FlatMapSubscriber14<T>(new ResultCallback9<Object>() {
            public void onSubscribe(Drainable subscription) { downstream.onSubscribe(subscription); }
            public void onError(Throwable error) { downstream.onError(error); }
            public void onComplete() { downstream.onComplete(); }
        }, (ThrowingFunction3<? super T, ? extends SubscriptionListener>) a1, (Boolean) a2);
    }

    public void onSubscribe(Drainable subscription) { inner.onSubscribe(subscription); }

    public void onNext(T t) { inner.onNext(t); }

    public void onError3(Throwable th) { inner.onError(th); }

    public void onComplete() { inner.onComplete(); }
}
