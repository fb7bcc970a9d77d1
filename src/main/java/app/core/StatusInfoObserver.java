package app.core;


public class StatusInfoObserver {
    public StatusInfoObserver(Object a0, Object a1) {
    }

}
