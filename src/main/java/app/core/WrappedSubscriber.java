package app.core;


public class WrappedSubscriber<T> implements Subscriber2<T> {
    public WrappedSubscriber(Object a0) {
    }

    public void onSubscribe(Drainable a0) { }
    public void onNext(T a0) { }
    public void onError3(Throwable a0) { }
    public void onComplete() { }
}
