package app.core;


public class WindowTick {
    public WindowTick(Object a0, Object a1) {
    }

    public int index;
}
