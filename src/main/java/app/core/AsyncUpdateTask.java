package app.core;


public class AsyncUpdateTask {
    public AsyncUpdateTask(Object a0, Object a1, Object a2) {
    }

}
