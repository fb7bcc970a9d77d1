package app.core;


public class ErrorResumeObserver2<T> implements ResultObserver4<T> {
    public ErrorResumeObserver2(Object a0, Object a1, Object a2) {
    }

    public void onComplete() { }
    public void onError(Throwable a0) { }
    public void onSuccess(T a0) { }
    public void onSubscribe(Drainable a0) { }
}
