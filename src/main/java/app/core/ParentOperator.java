package app.core;


public class ParentOperator<T, U> {
    public Object finished;
    public volatile boolean done;
    public Object downstream;
}
