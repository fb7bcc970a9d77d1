package app.core;


public class BufferExactSubscriber<T> implements Subscriber2<T> {
    public BufferExactSubscriber(Object a0, Object a1, Object a2) {
    }

    public void onSubscribe(Drainable a0) { }
    public void onNext(T a0) { }
    public void onError3(Throwable a0) { }
    public void onComplete() { }
    public boolean isReady() { return false; }
}
