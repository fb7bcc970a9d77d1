package app.core;


public abstract class UpstreamOperator<T, U> {
    public UpstreamOperator(Object a0) {
    }

    public void subscribeActual(DownstreamObserver<? super U> a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
}
