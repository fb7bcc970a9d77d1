package app.core;


public class CompositeDisposable implements DisposableSet2, Drainable {
    public boolean isCancelled2() { return false; }
    public void drain() { }
    public boolean contains(Drainable a0) { return false; }
    public boolean remove(Drainable a0) { return false; }
    public boolean add(Drainable a0) { return false; }
}
