package app.core;


public class IndexedElementSubscriber<T> implements Observer3<T> {
    public IndexedElementSubscriber(Object a0, Object a1, Object a2) {
    }

}
