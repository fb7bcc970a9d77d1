package app.core;


public class ExecutorScheduler {
    public ExecutorScheduler(Object a0) {
    }

    public static final Object defaultScheduler = null;
}
