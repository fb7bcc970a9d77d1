package app.core;


public class CompositeDisposable {
    public <R> R drain() { return null; }
    public boolean add(Object a0) { return false; }
}
