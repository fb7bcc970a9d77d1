package app.core;


public class ListenerSource {
    public Object keys;
    public Object executor;
    public Object running;
    public Object queue;
    public Object entries;
    public final java.util.Map<String, Object> pending = new java.util.LinkedHashMap<>();
    public final java.util.List<Service2> listeners = new java.util.ArrayList<>();

    public java.util.List<Service2> getListeners() {
        return listeners;
    }
}
