package app.core;


public class EmptyDrainable {
    public static final Object INSTANCE = new Object();
}
