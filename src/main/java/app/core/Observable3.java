package app.core;


public abstract class Observable3<T> {
    public void subscribeActual(ResultCallback11<? super T> a0) { }
    public Object invoke(int a0, Object... a1) { return null; }
    public void subscribe(ResultCallback11<? super T> a0) { }
    public void subscribeTo(ResultCallback11<? super Long> a0) { }
    public void subscribeCallback(ResultCallback11<? super Boolean> a0) { }
    public Object invokeDispatch(int a0, Object... a1) { return null; }
    public Object dispatchOverride(int a0, Object ... a1) { return null; }
}
