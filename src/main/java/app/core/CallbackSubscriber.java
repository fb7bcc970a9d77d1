package app.core;


public class CallbackSubscriber<T> {
    public CallbackSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

}
