package app.core;


public abstract class FinalValueSubscriber {
    public FinalValueSubscriber(Object a0) {
        this.actual = a0;
    }

    public Object actual;
    public java.util.concurrent.atomic.AtomicLong requested = new java.util.concurrent.atomic.AtomicLong();
    public void onResult(Object a0) { }
    public void onNext2(Object a0) { }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public <R> R completeWith(Object a0) { return null; }
}
