package app.core;


public class SerializingSubscriber<T> {
    public SerializingSubscriber(Object a0) {
    }

}
