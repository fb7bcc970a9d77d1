/*
 * Adapts a plain Executor to the scheduler contract. It uses the executor's own submit or timed
 * scheduling when the executor is an ExecutorService or a ScheduledExecutorService and falls back
 * otherwise. Tasks reaching the executor are first wrapped by TokenListener.wrapRunnable and come
 * back as Drainable handles. A rejected submission is reported to ErrorReportingObserver and
 * yields CompletedFutures.EMPTY instead of throwing.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorBackedScheduler extends AbstractScheduler2 {

    /**
     * Supplies the delay for executors that cannot schedule timed work themselves; schedule2 reads
     * it.
     */
    public static final AbstractScheduler2 defaultScheduler = SchedulerHub.getIoScheduler();

    public final Executor executor;

    public ExecutorBackedScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Drainable scheduleDirect(Runnable run) {
        Runnable decoratedRun = TokenListener.wrapRunnable(run);
        try {
            if (executor instanceof ExecutorService) {
                Future<?> f = ((ExecutorService) executor).submit(decoratedRun);
                return CharSetBuilder.wrap(f);
            }

            // A plain Executor returns no Future, so the task is wrapped in a RunOnceRunnable,
            // which is both the submitted work and the returned handle.
            RunOnceRunnable runnable = new RunOnceRunnable(decoratedRun);
            executor.execute(runnable);
            return runnable;
        } catch (RejectedExecutionException ex) {
            ErrorReportingObserver.reportError(ex);
            return CompletedFutures.EMPTY;
        }
    }

    @Override
    public Drainable schedule2(Runnable run, long delay, TimeUnit unit) {
        Runnable decoratedRun = TokenListener.wrapRunnable(run);
        if (executor instanceof ScheduledExecutorService) {
            try {
                Future<?> f = ((ScheduledExecutorService) executor).schedule(decoratedRun, delay, unit);
                return CharSetBuilder.wrap(f);
            } catch (RejectedExecutionException ex) {
                ErrorReportingObserver.reportError(ex);
                return CompletedFutures.EMPTY;
            }
        }

        // first holds the handle of the delay timer on defaultScheduler, and mar wraps first and
        // is what the caller receives. MapRetainTask is built from this scheduler, mar and the
        // task, and the timer runs it once the delay has passed.
        DisposableRef first = new DisposableRef();
        DisposableRef mar = new DisposableRef(first);

        MapRetainTask sr = new MapRetainTask(this, mar, decoratedRun);
        DisposableHelper.set(first, defaultScheduler.schedule2(sr, delay, unit));

        return mar;
    }

    @Override
    public Drainable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        if (executor instanceof ScheduledExecutorService) {
            Runnable decoratedRun = TokenListener.wrapRunnable(run);
            try {
                Future<?> f = ((ScheduledExecutorService) executor).scheduleAtFixedRate(decoratedRun, initialDelay, period, unit);
                return CharSetBuilder.wrap(f);
            } catch (RejectedExecutionException ex) {
                ErrorReportingObserver.reportError(ex);
                return CompletedFutures.EMPTY;
            }
        }
        // Without a ScheduledExecutorService, the unwrapped run goes to the superclass's periodic
        // scheduling.
        return super.schedulePeriodically(run, initialDelay, period, unit);
    }

    @Override
    public AbstractScheduler createWorker() {
        return new ExecutorWorker(executor);
    }

    // Routes an encoded operation code to the matching method, falling back to the superclass.
    public Object dispatch(int code, Object... args) {
        // Remainders other than 1, 3, 4 and 5 go to super.invoke with the same remainder and
        // arguments. Delays and periods must arrive as boxed Long values.
        int index = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 1:
                return createWorker();
            case 3:
                return scheduleDirect((Runnable) args[0]);
            case 4:
                return schedule2((Runnable) args[0], (Long) args[1], (TimeUnit) args[2]);
            case 5:
                return schedulePeriodically((Runnable) args[0], (Long) args[1], (Long) args[2], (TimeUnit) args[3]);
            default:
                return super.invoke(index, args);
        }
    }
}
