package app.core;


public abstract class Observable4<T> {
    public void subscribeActual(Observer3<? super T> a0) { }
    public void subscribe(Observer3 a0) { }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public Object dispatchIndexed(int a0, Object... a1) { return null; }
    public void onNext(Observer3<? super T> a0) { }
    public void onSubscribe(SubscriptionHandle2 a0) { }
    public void onNext2(T a0) { }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public Object dispatch2(int a0, Object ... a1) { return null; }
    public void subscribeInternal(Observer3<? super T> a0) { }
}
