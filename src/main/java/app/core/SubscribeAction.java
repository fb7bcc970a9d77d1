package app.core;


public class SubscribeAction<T> {
    public SubscribeAction(Object a0, Object a1) {
    }

}
