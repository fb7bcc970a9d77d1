package app.core;


public abstract class Observable5<T> {
    public void subscribeActual(Subscriber2<? super T> a0) { }
    public Object dispatchOverride(int a0, Object... a1) { return null; }
    public Object invokeOp(int a0, Object... a1) { return null; }
    public void subscribe(Subscriber2<? super T> a0) { }
    public Object invoke(int a0, Object... a1) { return null; }
    public Object dispatchAny(int a0, Object... a1) { return null; }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public Object invokeDispatch(int a0, Object... a1) { return null; }
}
