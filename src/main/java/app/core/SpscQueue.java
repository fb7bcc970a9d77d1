package app.core;


public class SpscQueue<T> {
    public SpscQueue(Object a0) {
    }

    public boolean offerPair(Object a0, Object a1) { return false; }
    public <R> R peek() { return null; }
    public <R> R clear() { return null; }
    public <R> R poll() { return null; }
}
