package app.core;


public class TimeoutFallbackSubscriber<T> implements Observer3<T> {
    public TimeoutFallbackSubscriber(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

}
