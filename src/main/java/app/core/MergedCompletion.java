package app.core;


public class MergedCompletion {
    public Object pending;
    public <R> R onError(Object a0) { return null; }
    public <R> R onComplete() { return null; }
}
