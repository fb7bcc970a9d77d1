package app.core;


public class Flowable<T> {
    public Object downstream;
}
