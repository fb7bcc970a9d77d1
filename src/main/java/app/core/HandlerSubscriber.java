package app.core;


public class HandlerSubscriber<T> implements Subscriber2<T> {
    public HandlerSubscriber(Object a0, Object a1) {
    }

    public void onSubscribe(Drainable a0) { }
    public void onNext(T a0) { }
    public void onError3(Throwable a0) { }
    public void onComplete() { }
}
