package app.core;


public class Refresher {
    public Object source;
}
