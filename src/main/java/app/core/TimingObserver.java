package app.core;


public class TimingObserver {
    public TimingObserver(Object a0) {
    }

}
