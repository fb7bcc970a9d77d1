package app.core;


public class BufferSubscriber5<T, U, V> implements Drainable, Observer3<T> {
    public BufferSubscriber5(Object a0) {
    }

    public boolean isCancelled2() { return false; }
    public void drain() { }
}
