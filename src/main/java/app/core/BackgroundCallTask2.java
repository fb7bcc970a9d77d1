package app.core;

import org.androidannotations.api.BackgroundExecutor;

// AppService's @Background task: asks the backend to validate the code off the main thread.
public class BackgroundCallTask2 extends BackgroundExecutor.Task {
    public final AppService service;
    public final String code;

    public BackgroundCallTask2(AppService service, String tag, long delay, String threadName, String code) {
        super(tag, delay, threadName);
        this.service = service;
        this.code = code;
    }

    @Override
    public void execute() {
        try {
            AppService.forwardRequestValidation(service, code);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
