package app.core;


public class ResultConsumer<T, U> {
    public Object downstream;
}
