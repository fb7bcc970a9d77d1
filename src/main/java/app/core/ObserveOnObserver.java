package app.core;


public class ObserveOnObserver {
    public ObserveOnObserver(Object a0, Object a1) {
    }

}
