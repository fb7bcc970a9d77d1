package app.core;

/** The subscriber of a flow: told of its subscription, each item, an error or the end. */
public interface FlowObserver<T> {
    default Object invoke(int a0, Object... a1) { return null; }

    void onSubscribe(SubscriptionHandle s);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
