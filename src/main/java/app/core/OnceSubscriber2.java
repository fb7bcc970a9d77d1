package app.core;


public class OnceSubscriber2 {
    public Object upstream;
}
