package app.core;


public class TimeoutObserver3 implements ResultCallback9 {
    public TimeoutObserver3(Object a0, Object a1) {
    }

    public void onComplete() { }
    public void onError(Throwable a0) { }
    public void onSubscribe(Drainable a0) { }
}
