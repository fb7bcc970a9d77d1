package app.core;


public class MergedCompletion {
    public final java.util.Set<Object> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public <R> R onError(Object a0) { return null; }
    public <R> R onComplete() { return null; }
}
