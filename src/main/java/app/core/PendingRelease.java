package app.core;


public class PendingRelease implements Runnable {
    public PendingRelease(Object a0, Object a1) {
    }

    public void run() { }
}
