package app.core;


public abstract class PaddedBase {
    public boolean hasPending() { return false; }
    public boolean addRequested(Object a0) { return false; }
    public <R> R fastEnter() { return null; }
    public <R> R emitBuffer(Object a0, Object a1, Object a2) { return null; }
    public <R> R emit(Object a0, Object a1, Object a2) { return null; }
    public boolean isPathSuffix(Object a0, Object a1) { return false; }
    public <R> R emitNow(Object a0, Object a1, Object a2) { return null; }
}
