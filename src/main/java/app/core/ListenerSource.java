package app.core;


public class ListenerSource {
    public Object keys;
    public Object executor;
    public Object running;
    public Object queue;
    public Object entries;
    public Object pending;
    public final java.util.List<Service2> listeners = new java.util.ArrayList<>();

    public java.util.List<Service2> getListeners() {
        return listeners;
    }
}
