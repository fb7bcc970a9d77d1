package app.core;


public abstract class KeyedObservable<T, U> {
    public KeyedObservable(Object a0) {
    }

    public void subscribe(Observer3<? super U> a0) { subscribeActual(a0); }
    public Object dispatch(int a0, Object... a1) { return null; }
    public void subscribeActual(Observer3<? super U> a0) { }
}
