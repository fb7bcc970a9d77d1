package app.core;


public class KeyValue {
    public Object value;
    public Object key;
}
