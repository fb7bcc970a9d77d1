package app.core;


public abstract class AbstractOperator<T, U> {
    public AbstractOperator(Publisher<T> a0) {
        this.source = a0;
    }

    // the upstream the operator subscribes to
    public Publisher<T> source;
    public void subscribeActual(Subscriber2<? super U> a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Object invokeOp(int a0, Object... a1) { return null; }
}
