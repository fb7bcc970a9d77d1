package app.core;


public class PresenceObserver {
    public PresenceObserver(Object a0, Object a1) {
    }

}
