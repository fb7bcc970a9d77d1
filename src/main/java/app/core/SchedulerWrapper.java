package app.core;


public class SchedulerWrapper<T> {
    public SchedulerWrapper(Object a0) {
    }

}
