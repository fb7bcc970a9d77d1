package app.core;


public abstract class ArrayEmitterBase<T> {
    public void request(long a0) { }
    public void runToCompletion() { }
    public Object dispatch(int a0, Object... a1) { return null; }
}
