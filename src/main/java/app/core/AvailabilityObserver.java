package app.core;


public class AvailabilityObserver {
    public AvailabilityObserver(Object a0, Object a1) {
    }

}
