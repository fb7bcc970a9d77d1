package app.core;


public class ZipIterableSubscriber<T> implements Observer3<T> {
    public ZipIterableSubscriber(Object a0, Object a1, Object a2) {
    }

}
