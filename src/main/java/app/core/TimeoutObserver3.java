package app.core;


public class TimeoutObserver3 {
    public TimeoutObserver3(Object a0, Object a1) {
    }

}
