package app.core;


public class ZipCoordinator3<T, U> {
    public ZipCoordinator3(Object a0, Object a1, Object a2) {
    }

    public volatile boolean done;
    public Object upstream;
    public Object subscribers;
}
