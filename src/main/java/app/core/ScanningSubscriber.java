package app.core;


public class ScanningSubscriber<T> {
    public ScanningSubscriber(Object a0, Object a1) {
    }

}
