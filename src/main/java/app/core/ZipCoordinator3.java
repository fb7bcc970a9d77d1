package app.core;


public class ZipCoordinator3<T, U> {
    public volatile boolean done;
    public Object upstream;
    public Object subscribers;
}
