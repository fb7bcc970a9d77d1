package app.core;


public abstract class FinalValueSubscriber {
    public void onResult(Object a0) { }
    public void onNext2(Object a0) { }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public Object dispatch(int a0, Object... a1) { return null; }
}
