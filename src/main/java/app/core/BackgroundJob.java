package app.core;

import org.androidannotations.api.BackgroundExecutor;

// AppService's @Background task: authorizes the operation off the main thread.
public class BackgroundJob extends BackgroundExecutor.Task {
    public final AppService service;
    public final String operation;
    public final String nref;
    public final String email;
    public final Object bootstrap;

    public BackgroundJob(AppService service, String tag, long delay, String threadName, String operation, String nref, String email, Object bootstrap) {
        super(tag, delay, threadName);
        this.service = service;
        this.operation = operation;
        this.nref = nref;
        this.email = email;
        this.bootstrap = bootstrap;
    }

    @Override
    public void execute() {
        try {
            AppService.forwardStringStringStringObject(service, operation, nref, email, bootstrap);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
