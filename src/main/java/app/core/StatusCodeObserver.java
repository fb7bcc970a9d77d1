package app.core;


public class StatusCodeObserver {
    public StatusCodeObserver(Object a0, Object a1) {
    }

}
