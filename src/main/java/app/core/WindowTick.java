package app.core;


public class WindowTick {
    public int index;
}
