package app.core;

import org.androidannotations.api.BackgroundExecutor;

// AppService's @Background task: deletes the device off the main thread.
public class ReloadTask extends BackgroundExecutor.Task {
    public final AppService service;
    public final String deviceId;

    public ReloadTask(AppService service, String tag, long delay, String threadName, String deviceId) {
        super(tag, delay, threadName);
        this.service = service;
        this.deviceId = deviceId;
    }

    @Override
    public void execute() {
        try {
            AppService.forwardDeleteDevice(service, deviceId);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
