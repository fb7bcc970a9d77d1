package app.core;


public class SubscribeOnObserver<T> {
    public SubscribeOnObserver(Object a0, Object a1) {
    }

}
