package app.core;


public abstract class BasicFuseableSubscriber<T, U> {
    public BasicFuseableSubscriber(Object a0) {
        this.downstream = a0;
    }

    public Object downstream;
    public void onNext(U a0) { }
    public void onError(Throwable a0) { }
    public void onComplete() { }
    public U poll() throws Exception { return null; }
    public int requestFusion(int a0) { return 0; }
    public boolean tryOnNext(U a0) { return false; }
    public Object invoke(int a0, Object... a1) { return null; }
    public boolean offer(U a0) { return false; }
    public Object dispatch(int a0, Object... a1) { return null; }
    public void onNext2(U a0) { }
    public int negotiateFusion(int a0) { return 0; }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public <R> R fail(Object a0) { return null; }
    public <R> R transitiveBoundaryFusion(Object a0) { return null; }
}
