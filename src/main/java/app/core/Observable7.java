package app.core;


public abstract class Observable7<T> {
    public void subscribeActual(ResultCallback9 a0) { }
    public Object invoke(int a0, Object... a1) { return null; }
    public void subscribe(ResultCallback9 a0) { }
    public void deliverTo(ResultCallback9 a0) { }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public Object precompute(int a0, Object... a1) { return null; }
    public void onSubscribe(ResultCallback9 a0) { }
}
