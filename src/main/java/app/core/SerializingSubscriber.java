package app.core;


public class SerializingSubscriber<T> implements Subscriber2<T> {
    public SerializingSubscriber(Object a0) {
    }

    public void onSubscribe(Drainable a0) { }
    public void onNext(T a0) { }
    public void onError3(Throwable a0) { }
    public void onComplete() { }
}
