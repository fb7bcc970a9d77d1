package app.core;


public abstract class BaseCallable<T> {
    public Object dispatch(int a0, Object... a1) { return null; }
}
