package app.core;


public class OuterSubscriber<T, U> {
    public final ErrorHolder errors = new ErrorHolder();
    public int bufferSize;
    public <R> R drain() { return null; }
    public boolean offer(Object a0, Object a1) { return false; }
}
