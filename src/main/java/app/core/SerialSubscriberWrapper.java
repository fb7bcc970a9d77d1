package app.core;


public class SerialSubscriberWrapper<T> {
    public SerialSubscriberWrapper(Object a0) {
    }

}
