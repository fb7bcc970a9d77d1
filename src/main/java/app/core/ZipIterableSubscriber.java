package app.core;


public class ZipIterableSubscriber<T> {
    public ZipIterableSubscriber(Object a0, Object a1, Object a2) {
    }

}
