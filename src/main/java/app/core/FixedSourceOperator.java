package app.core;


public class FixedSourceOperator<T> {
    public FixedSourceOperator(Object a0) {
    }

}
