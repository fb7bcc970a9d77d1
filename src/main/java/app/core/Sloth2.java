package app.core;


public class Sloth2 {
    public Connection2 call;
    public <R> R proceed(Object a0, Object a1, Object a2, Object a3) { return null; }
    public <R> R request() { return null; }
}
