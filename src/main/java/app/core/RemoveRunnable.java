package app.core;


public class RemoveRunnable {
    public RemoveRunnable(Object a0, Object a1, Object a2) {
    }

    public RemoveRunnable(Object a0, Object a1) {
    }

}
