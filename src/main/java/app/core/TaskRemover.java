package app.core;


public class TaskRemover implements Runnable {
    public TaskRemover(Object a0, Object a1) {
    }

    public void run() { }
}
