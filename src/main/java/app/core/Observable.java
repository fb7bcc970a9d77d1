package app.core;


public abstract class Observable<T> {
    public void subscribeActual(ResultObserver4<? super T> a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public <R> R fromCallable(Object a0) { return null; }
}
