package app.core;


public class DeferredResultObserver<T> {
    public DeferredResultObserver(Object a0, Object a1, Object a2, Object a3) {
    }

}
