package app.core;

import java.util.concurrent.Callable;

/** Tells the dispatcher's callback how sending a batch ended. */
public final class AnalyticsDispatchTask implements Callable<Boolean> {
    public final ProcessListener listener;
    public final PdfSettings batch;
    public final int result;
    public final Exception error;

    public AnalyticsDispatchTask(ProcessListener listener, PdfSettings batch, int result, Exception error) {
        this.listener = listener;
        this.batch = batch;
        this.result = result;
        this.error = error;
    }

    @Override
    public Boolean call() throws Exception {
        return AnalyticsDispatcher.notifyListener(listener, batch, result, error);
    }
}
