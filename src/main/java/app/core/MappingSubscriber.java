package app.core;


public class MappingSubscriber<T, U> implements Observer3<T> {
    public MappingSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

}
