package app.core;


public class Subject2<T> {
    public boolean remove(Object a0) { return false; }
    public <R> R onNext(Object a0) { return null; }
    public <R> R onError(Object a0) { return null; }
    public <R> R onComplete() { return null; }
}
