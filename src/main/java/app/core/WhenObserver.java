package app.core;


public class WhenObserver {
    public Object upstream;
    public <R> R onNotification(Object a0) { return null; }
}
