package app.core;

public class BaseOperator<T, U> extends Observable4<U> {
    public BaseOperator(Object a0) {
        this.source = (Source5<T>) a0;
    }

    // the upstream the operator subscribes to
    public Source5<T> source;
    public Object invoke(int a0, Object... a1) { return null; }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public static <R> R createList(Object a0) { return null; }
    public <R> R copyFloats(Object a0, Object a1) { return null; }
}
