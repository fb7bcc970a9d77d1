package app.core;


public abstract class AbstractObservable4<T> {
    public void subscribeActual(Observer3<? super Long> a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
}
