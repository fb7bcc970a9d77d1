package app.core;


public interface TimerObservable {
    static <R> R newTimer(Object a0, Object a1) { return null; }
}
