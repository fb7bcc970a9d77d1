package app.core;


public class SchedulerState {
    public Object tasks;
    public Object counter;
    public Object time;
}
