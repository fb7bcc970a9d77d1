package app.core;


public class EmptyDrainable implements Drainable {
    public static final Object INSTANCE = new Object();
    public Object dispatch80(int a0, Object... a1) { return null; }
    public boolean isCancelled2() { return false; }
    public void drain() { }
}
