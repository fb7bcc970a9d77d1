package app.core;

/** The scheduler that queues its workers' actions and limits how many run (SchedulerWorker's source; the owner that CookieConverter keeps). */
public abstract class CookieSource extends AbstractScheduler2 implements SchedulerSource {
}
