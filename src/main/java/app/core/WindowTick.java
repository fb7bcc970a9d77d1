package app.core;


public class WindowTick implements Runnable {
    public WindowTick(Object a0, Object a1) {
    }

    public int index;
    public void run() { }
}
