package app.core;


public class SubscribeOnObserver {
    public SubscribeOnObserver(Object a0, Object a1) {
    }

}
