package app.core;


public class SchedulerLift {
}
