package app.core;


public class Subject2<T> {
    public static <R> R create() { return null; }
    public boolean remove(Object a0) { return false; }
    public <R> R onNext(Object a0) { return null; }
    public <R> R onError(Object a0) { return null; }
    public <R> R onComplete() { return null; }
}
