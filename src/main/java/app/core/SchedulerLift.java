package app.core;


public class SchedulerLift {
    public SchedulerLift(Object a0, Object a1) {
    }

}
