package app.core;


public class RemoveRunnable implements Runnable {
    public RemoveRunnable(Object a0, Object a1, Object a2) {
    }

    public RemoveRunnable(Object a0, Object a1) {
    }

    public void run() { }
}
