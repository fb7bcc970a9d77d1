package app.core;

/** Hands a flowable subscriber's signals on to an observer. */
public final class ObserverBridgeSubscriber<T> implements Subscriber3<T> {
    public final Observer3<? super T> observer;

    public ObserverBridgeSubscriber(Observer3<? super T> observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        observer.onSubscribe((SubscriptionHandle2) subscription);
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }
}
