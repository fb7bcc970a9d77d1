package app.core;


public interface SchedulerLookup {
    // The new-thread scheduler as the schedulers hand it out (no hook replaces it).
    static AbstractScheduler2 lookup(AbstractScheduler2 scheduler) { return TextBinding.resolve(scheduler); }
}
