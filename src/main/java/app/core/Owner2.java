package app.core;


public class Owner2 {
    public Object exchange;
    public Object lock;
    public static <R> R findHealthyConnection(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return null; }
    public <R> R connection() { return null; }
}
