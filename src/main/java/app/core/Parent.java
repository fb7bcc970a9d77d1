package app.core;


public class Parent<T, U> {
    public Object queue;
}
