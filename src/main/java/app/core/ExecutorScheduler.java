package app.core;


public class ExecutorScheduler extends AbstractScheduler2 {
    public ExecutorScheduler(Object a0) {
    }

    public static final Object defaultScheduler = null;
    public AbstractScheduler createWorker() { return null; }
}
