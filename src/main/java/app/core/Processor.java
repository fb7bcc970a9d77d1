package app.core;


public abstract class Processor<T, U> {
    public void onNext(U a0) { }
    public void onComplete() { }
    public U poll() { return null; }
    public int requestFusion(int a0) { return 0; }
    public void onError(Throwable a0) { }
    public void onNext2(U a0) { }
    public Object invoke(int a0, Object... a1) { return null; }
    public boolean offer(U a0) { return false; }
    public boolean accept(U a0) { return false; }
    public int mapIndex(int a0) { return 0; }
    public Object invokeOp(int a0, Object... a1) { return null; }
}
