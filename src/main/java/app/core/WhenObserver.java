package app.core;


public class WhenObserver<T> {
    public WhenObserver(Object a0, Object a1, Object a2, Object a3) {
    }

    public Object upstream;
    public <R> R onNotification(Object a0) { return null; }
}
