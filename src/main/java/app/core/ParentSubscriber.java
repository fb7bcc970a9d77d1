package app.core;


public class ParentSubscriber<T, U> {
    public Object downstream;
    public <R> R finish() { return null; }
}
