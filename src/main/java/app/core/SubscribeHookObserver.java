package app.core;


public class SubscribeHookObserver<T> implements Observer3<T> {
    public SubscribeHookObserver(Object a0, Object a1, Object a2, Object a3) {
    }

}
