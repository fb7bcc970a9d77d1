package app.core;


public class CollectingObserver<T> implements Observer3<T> {
    public CollectingObserver(Object a0, Object a1, Object a2) {
    }

}
