package app.core;


public class SingleElementObserver<T> {
    public SingleElementObserver(Object a0, Object a1) {
    }

}
