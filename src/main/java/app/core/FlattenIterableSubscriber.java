package app.core;


public class FlattenIterableSubscriber<T> {
    public FlattenIterableSubscriber(Object a0, Object a1) {
    }

}
