package app.core;


public abstract class ArrayEmitterBase<T> {
    public ArrayEmitterBase(Object a0) {
    }

    public void request(long a0) { }
    public void runToCompletion() { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public <R> R get() { return null; }
    public boolean addAndGet(Object a0) { return false; }
}
