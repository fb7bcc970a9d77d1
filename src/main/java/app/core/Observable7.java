package app.core;


public abstract class Observable7<T> {
    public Object resumeFunction;
    public Object element;
    public Object handler;
    public void subscribeActual(ResultCallback9<? super T> a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Object invoke(int a0, Object... a1) { return null; }
    public void subscribe(ResultCallback9 a0) { subscribeActual(a0); }
    public void deliverTo(ResultCallback9 a0) { }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public Object precompute(int a0, Object... a1) { return null; }
    public void onSubscribe(ResultCallback9 a0) { }
    public Object dispatchCall(int a0, Object... a1) { return null; }
    public <R> R failCast(Object a0) { return null; }
    public <R> R from(Object a0) { return null; }
    public <R> R boxByteAt(Object a0, Object a1) { return null; }
}
