package app.core;

import org.androidannotations.api.BackgroundExecutor;

// AppService's @Background task: submits the operation off the main thread.
public class BackgroundSyncTask extends BackgroundExecutor.Task {
    public final AppService service;
    public final String nref;
    public final String description;
    public final boolean forced;

    public BackgroundSyncTask(AppService service, String tag, long delay, String threadName, String nref, String description, boolean forced) {
        super(tag, delay, threadName);
        this.service = service;
        this.nref = nref;
        this.description = description;
        this.forced = forced;
    }

    @Override
    public void execute() {
        try {
            AppService.forwardStringStringBoolean(service, nref, description, forced);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    // The count of the unit as a duration in nanoseconds.
    public static long computeDelay(Integer value, ObjectSource unit) {
        return unit.unit.toNanos(value);
    }
}
