package app.core;


public class SchedulerState {
    public Object tasks;
    public Object counter;
    public Object time;
    public <R> R currentTime(Object a0) { return null; }
}
