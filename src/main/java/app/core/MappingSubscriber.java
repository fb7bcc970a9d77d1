package app.core;


public class MappingSubscriber<T, U> {
    public MappingSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

}
