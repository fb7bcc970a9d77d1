package app.core;


public class ListenerSource {
    public Object keys;
    public Object executor;
    public Object running;
    public Object queue;
    public Object entries;
    public Object pending;
    public <R> R getListeners() { return null; }
}
