package app.core;


public abstract class PaddedBase {
    public <R> R produced(Object a0) { return null; }
    public boolean hasPending() { return false; }
    public <R> R requestFusion(Object a0) { return null; }
    public boolean addRequested(Object a0) { return false; }
    public <R> R fastEnter() { return null; }
    public <R> R emitBuffer(Object a0, Object a1, Object a2) { return null; }
    public <R> R emit(Object a0, Object a1, Object a2) { return null; }
}
