package app.core;


public class WhenObserver {
    public Object upstream;
}
