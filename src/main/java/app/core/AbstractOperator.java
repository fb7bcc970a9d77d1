package app.core;


public abstract class AbstractOperator<T, U> {
    public AbstractOperator(Object a0) {
        this.source = a0;
    }

    public Object source;
    public void subscribeActual(Subscriber2<? super U> a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Object invokeOp(int a0, Object... a1) { return null; }
}
