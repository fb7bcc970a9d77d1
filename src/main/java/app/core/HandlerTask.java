package app.core;


public class HandlerTask {
    public HandlerTask(Object a0, Object a1) {
    }

}
