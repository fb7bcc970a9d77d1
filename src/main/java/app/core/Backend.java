package app.core;

import java.util.concurrent.*;

import java.util.concurrent.TimeUnit;

public abstract class Backend {
    public Disposable scheduleDirect(Runnable a0) { return null; }
    public Disposable scheduleDirect0(Runnable a0, long a1, TimeUnit a2) { return null; }
    public Disposable schedulePeriodically(Runnable a0, long a1, long a2, TimeUnit a3) { return null; }
    public Deferred2 createWorker() { return null; }
    public Object dispatch(int a0, Object... a1) { return null; }
    public <R> R now(Object a0) { return null; }
    public static <R> R report(Object a0) { return null; }
}
