package app.core;


public class FirstWindowJob implements Runnable {
    public FirstWindowJob(Object a0, Object a1) {
    }

    public void run() { }
}
