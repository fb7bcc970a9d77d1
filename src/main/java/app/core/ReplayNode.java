package app.core;


public class ReplayNode<T> implements SubscriberQueue<T> {
    public ReplayNode(Object a0, Object a1) {
    }

    public boolean isCancelled() { return false; }
    public boolean tryAdd(Object a0) { return false; }
    public boolean removeSubscriber(Object a0) { return false; }
    public <R> R drain() { return null; }
}
