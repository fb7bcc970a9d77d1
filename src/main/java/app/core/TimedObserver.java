package app.core;


public class TimedObserver<T> implements Subscriber2<T> {
    public TimedObserver(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }

    public void onSubscribe(Drainable a0) { }
    public void onNext(T a0) { }
    public void onError3(Throwable a0) { }
    public void onComplete() { }
}
