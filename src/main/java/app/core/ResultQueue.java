package app.core;


public class ResultQueue<T> {
    public Object results;
    public Object state;
    public boolean cancel() { return false; }
}
