package app.core;


public class Sloth2 {
    public Object call;
}
