package app.core;


public class PendingItems {
    public Object instance;
}
