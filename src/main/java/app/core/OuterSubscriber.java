package app.core;


public class OuterSubscriber<T, U> {
    public Object errors;
    public int bufferSize;
}
