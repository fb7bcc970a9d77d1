package app.core;

import org.androidannotations.api.BackgroundExecutor;

/** Runs the challenge request of the generated RetoRequestTask in the background. */
public class RequestChallengeTask extends BackgroundExecutor.Task {
    public final RetoRequestTask owner;

    public RequestChallengeTask(RetoRequestTask owner, String id, long delay, String serial) {
        super(id, delay, serial);
        this.owner = owner;
    }

    @Override
    public void execute() {
        try {
            RetoRequestTask.startTask(owner);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
