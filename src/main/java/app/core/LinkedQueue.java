package app.core;


public class LinkedQueue<T> implements Queue2<T> {
    public void clear() { }
    public boolean isEmpty() { return false; }
    public boolean matches(T a0, T a1) { return false; }
    public T poll() throws Exception { return null; }
    public boolean offer(T a0) { return false; }
}
