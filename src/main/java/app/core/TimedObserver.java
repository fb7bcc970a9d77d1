package app.core;


public class TimedObserver<T> {
    public TimedObserver(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }

}
