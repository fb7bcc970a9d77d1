package app.core;


public class ParentSubscriber<T, U> {
    public Object downstream;
}
