package app.core;


public class BufferSubscriber5<T, U, V> implements Drainable {
    public BufferSubscriber5(Object a0) {
    }

    public Object dispatch80(int a0, Object... a1) { return null; }
    public boolean isCancelled2() { return false; }
    public void drain() { }
}
