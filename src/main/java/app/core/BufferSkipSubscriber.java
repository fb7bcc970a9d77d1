package app.core;


public class BufferSkipSubscriber<T> implements Subscriber2<T> {
    public BufferSkipSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

    public void onSubscribe(Drainable a0) { }
    public void onNext(T a0) { }
    public void onError3(Throwable a0) { }
    public void onComplete() { }
}
