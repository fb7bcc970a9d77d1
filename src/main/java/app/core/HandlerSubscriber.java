package app.core;


public class HandlerSubscriber<T> {
    public HandlerSubscriber(Object a0, Object a1) {
    }

}
