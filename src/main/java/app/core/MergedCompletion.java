package app.core;


public class MergedCompletion {
    public Object pending;
}
