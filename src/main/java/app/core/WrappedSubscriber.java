package app.core;


public class WrappedSubscriber<T> {
    public WrappedSubscriber(Object a0) {
    }

}
