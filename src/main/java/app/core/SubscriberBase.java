package app.core;


public abstract class SubscriberBase<T, U> {
    public SubscriberBase(Object a0, Object a1, Object a2) {
    }

    public void onError(Throwable a0) { }
    public void onComplete() { }
    public Object invoke(int a0, Object... a1) { return null; }
}
