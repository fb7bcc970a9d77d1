package app.core;


public abstract class PaddedBase {
    public boolean hasPending() { return false; }
    public boolean addRequested(Object a0) { return false; }
    public <R> R fastEnter() { return null; }
    public <R> R emitBuffer(Object a0, Object a1, Object a2) { return null; }
    public <R> R emit(Object a0, Object a1, Object a2) { return null; }
    public static boolean isPathSuffix(Object a0, Object a1) { return ((java.io.File) a0).toPath().endsWith(((java.io.File) a1).toPath()); }
    public <R> R emitNow(Object a0, Object a1, Object a2) { return null; }

    // the drain's work-in-progress counter and the downstream's outstanding requests
    public final java.util.concurrent.atomic.AtomicInteger wip = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.concurrent.atomic.AtomicLong requested = new java.util.concurrent.atomic.AtomicLong();
}
