package app.core;


public class TimerObservable<T> {
    public TimerObservable(Object a0) {
    }

    public static <R> R newTimer(Object a0, Object a1) { return null; }
}
