package app.core;


public class OnceSubscriber2<T> implements Subscriber2<T> {
    public OnceSubscriber2(Object a0, Object a1) {
    }

    public Object upstream;
    public void onSubscribe(Drainable a0) { }
    public void onNext(T a0) { }
    public void onError3(Throwable a0) { }
    public void onComplete() { }
}
