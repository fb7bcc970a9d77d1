package app.core;


public class HandlerTask implements Runnable {
    public HandlerTask(Object a0, Object a1) {
    }

    public void run() { }
}
