package app.core;


public class EmptyDrainable implements Drainable {
    public static final Object INSTANCE = new Object();
    public boolean isCancelled2() { return false; }
    public void drain() { }
}
