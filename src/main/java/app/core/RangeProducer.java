package app.core;


public class RangeProducer<T> implements Subscriber2<T> {
    public RangeProducer(Object a0, Object a1, Object a2, Object a3) {
    }

    public void onSubscribe(Drainable a0) { }
    public void onNext(T a0) { }
    public void onError3(Throwable a0) { }
    public void onComplete() { }
}
