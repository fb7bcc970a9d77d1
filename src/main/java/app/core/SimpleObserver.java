package app.core;


public class SimpleObserver<T> implements Observer3<T> {
    public SimpleObserver(Object a0, Object a1) {
    }

}
