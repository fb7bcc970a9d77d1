package app.core;

public interface Subscriber2<T> {
    void onComplete();

    void onError3(Throwable th);

    void onNext(T t);

    void onSubscribe(Drainable subscriptionHandle);

    Object dispatch(int i, Object... objArr);
}
