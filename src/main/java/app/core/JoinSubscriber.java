package app.core;


public class JoinSubscriber<T> implements Drainable, Emitter2 {
    public JoinSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

    public Object group;
    public void onFatalError(Throwable a0) { }
    public void onItem(boolean a0, Object a1) { }
    public void onEvent(SafeSubscriber4 a0) { }
    public void onNotification(boolean a0, InnerSubscriber3 a1) { }
    public void onError(Throwable a0) { }
    public boolean isCancelled2() { return false; }
    public void drain() { }
}
