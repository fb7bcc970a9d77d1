package app.core;


public class Sloth2 {
    public Object call;
    public <R> R request() { return null; }
}
