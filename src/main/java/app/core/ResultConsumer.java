package app.core;


public class ResultConsumer<T, U> {
    public Object downstream;
    public boolean cancel() { return false; }
}
