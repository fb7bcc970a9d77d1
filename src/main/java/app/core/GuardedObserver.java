package app.core;


public class GuardedObserver<T> implements Subscriber2<T> {
    public void onSubscribe(Drainable a0) { }
    public void onNext(T a0) { }
    public void onError3(Throwable a0) { }
    public void onComplete() { }
}
