package app.core;


public class Selectable {
    public Object value;
    public Object head;
    public boolean isEmpty() { return false; }
}
