package app.core;


public class CancelGuard {
    public CancelGuard(Object a0) {
    }

    public boolean isDisposed() { return false; }
    public <R> R onError(Object a0) { return null; }
}
