package app.core;


public class TimingObserver implements DispatchCallback {
    public TimingObserver(Object a0) {
    }

    public void setListener(PropertyMap a0) { }
}
