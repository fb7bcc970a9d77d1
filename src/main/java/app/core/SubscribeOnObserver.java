package app.core;


public class SubscribeOnObserver<T> implements Observer3<T> {
    public SubscribeOnObserver(Object a0, Object a1) {
    }

}
