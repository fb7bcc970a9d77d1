package app.core;


public class CancelGuard implements Drainable, ResultObserver4 {
    public CancelGuard(Object a0) {
    }

    public void onComplete() { }
    public void onError(Throwable a0) { }
    public void onSuccess(Object a0) { }
    public void onSubscribe(Drainable a0) { }
    public boolean isCancelled2() { return false; }
    public void drain() { }
    public boolean isDisposed() { return false; }
}
