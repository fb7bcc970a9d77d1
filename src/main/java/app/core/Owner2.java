package app.core;


public class Owner2 {
    public Object exchange;
    public Object lock;
}
