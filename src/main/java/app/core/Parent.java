package app.core;


public class Parent<T, U> {
    public java.util.Queue<Object> queue;
    public static final Object NEXT_SIGNAL = new Object();
    public <R> R onError(Object a0) { return null; }
    public <R> R onComplete() { return null; }
    public boolean hasWork() { return false; }
    public <R> R drainLoop() { return null; }
    public void removeChild(Object a0) { }
}
