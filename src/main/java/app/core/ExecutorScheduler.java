package app.core;


public class ExecutorScheduler {
    public static final Object defaultScheduler = null;
}
