package app.core;


public class CompositeDisposable2 {
    public boolean remove(Object a0) { return false; }
    public boolean add(Object a0) { return false; }
    public <R> R drain() { return null; }
    public <R> R dispose() { return null; }
    public boolean isCancelled2() { return false; }
    public boolean isCancelled() { return false; }
    public <R> R release(Object a0) { return null; }
    public <R> R setDisposable(Object a0) { return null; }
    public <R> R clear() { return null; }
    public boolean addIfNotDisposed(Object a0) { return false; }
    public boolean tryAdd(Object a0) { return false; }
    public <R> R setResource(Object a0) { return null; }
    public <R> R unregister(Object a0) { return null; }
    public boolean addDisposable(Object a0) { return false; }
    public <R> R delete(Object a0) { return null; }
}
