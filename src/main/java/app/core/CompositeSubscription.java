package app.core;


public class CompositeSubscription {
    public boolean isCancelled2() { return false; }
    public <R> R drain() { return null; }
    public <R> R dispose() { return null; }
    public boolean add(Object a0) { return false; }
}
