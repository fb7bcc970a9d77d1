package app.core;


public class UpstreamCollector<T> {
    public UpstreamCollector(Object a0) {
    }

}
