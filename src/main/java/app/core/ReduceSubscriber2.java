package app.core;


public class ReduceSubscriber2<T> {
    public ReduceSubscriber2(Object a0, Object a1) {
    }

}
