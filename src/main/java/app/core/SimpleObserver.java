package app.core;


public class SimpleObserver<T> {
    public SimpleObserver(Object a0, Object a1) {
    }

}
