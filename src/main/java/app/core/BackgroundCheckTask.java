package app.core;

import org.androidannotations.api.BackgroundExecutor;

// Runs SecurityGuardBean.onBackgroundCheck off the main thread (its @Background wrapper in ApplicationHolder).
public class BackgroundCheckTask extends BackgroundExecutor.Task {
    public final ApplicationHolder holder;

    public BackgroundCheckTask(ApplicationHolder holder, String id, long delay, String serial) {
        super(id, delay, serial);
        this.holder = holder;
    }

    @Override
    public void execute() {
        try {
            ApplicationHolder.invokeSuperStartup(holder);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
