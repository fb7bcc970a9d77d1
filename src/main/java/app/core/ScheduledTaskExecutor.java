/*
 * Runs tasks on a ScheduledExecutorService made from a thread factory and returns Drainable
 * handles. Scheduling methods wrap the task through TokenListener.wrapRunnable, submit at once
 * when the delay is zero or negative, and schedule it otherwise; a RejectedExecutionException is
 * reported and a fallback handle is returned. A volatile shutdown flag, set by drain alongside
 * shutdownNow, makes scheduleDelayed and scheduleNow return CompletedFutures.INSTANCE without
 * submitting. Static helpers build a single-item source, find a minimum and wrap a builder as a
 * publisher.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Scheduler backed by a ScheduledExecutorService.
 */
public class ScheduledTaskExecutor extends AbstractScheduler implements Drainable
{
    public final ScheduledExecutorService executor;
    /**
     * Volatile so that a drain on one thread is seen by scheduling calls on other threads; the
     * code here only ever sets it to true.
     */
    public volatile boolean shutdown;

    public ScheduledTaskExecutor(final ThreadFactory threadFactory)
    {
        this.executor = ExecutorFactory.create(threadFactory);
    }

    public static StreamSource just(final Object item)
    {
        Preconditions.requireNonNull(item, BooleanSingleWrapper.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x68c9)));

        return AssemblyHooks.onAssembly(new SingleItemSource<>(item));
    }

    // Returns the smallest element by the comparator, or null when the sequence is empty
    public static final Object minWithOrNull(final ItemSequence sequence, final Comparator comparator)
    {
        final Iterator iterator = sequence.iterator();

        if (!iterator.hasNext())
        {
            return null;
        }

        Object min = iterator.next();

        while (iterator.hasNext())
        {
            final Object next = iterator.next();

            // Only a strictly greater comparison replaces min, so ties keep the earlier element:
            // 5, 2, 2 yields the first 2.
            if (comparator.compare(min, next) > 0)
            {
                min = next;
            }
        }

        return min;
    }

    @Override
    public Drainable scheduleNow(final Runnable task)
    {
        // A zero delay takes the submit path in scheduleWithListener, so the null unit is never
        // read.
        return scheduleDelayed(task, 0L, null);
    }

    @Override
    public Drainable scheduleDelayed(final Runnable task, final long delay, final TimeUnit unit)
    {
        return shutdown ? CompletedFutures.INSTANCE : scheduleWithListener(task, delay, unit, null);
    }

    public Drainable scheduleAtFixedRate(final Runnable task, final long initialDelay, final long period, final TimeUnit unit)
    {
        final Runnable delegate = TokenListener.wrapRunnable(task);

        try
        {
            return CharSetBuilder.fromFuture(executor.scheduleAtFixedRate(delegate, initialDelay, period, unit));
        }
        catch (final RejectedExecutionException ignored)
        {
            ErrorReportingObserver.reportError(ignored);
            return CompletedFutures.INSTANCE;
        }
    }

    public Drainable scheduleTask(final Runnable task, final long delay, final TimeUnit unit)
    {
        final Runnable delegate = TokenListener.wrapRunnable(task);

        try
        {
            // A delay of zero or below uses submit and ignores the unit; for example, -5 seconds
            // runs immediately.
            return CharSetBuilder.fromFuture(delay <= 0L ? executor.submit(delegate) : executor.schedule(delegate, delay, unit));
        }
        catch (final RejectedExecutionException ignored)
        {
            ErrorReportingObserver.reportError(ignored);
            return CompletedFutures.INSTANCE;
        }
    }

    public CancellableTask scheduleWithListener(final Runnable task, final long delay, final TimeUnit unit, final DisposableSet2 tokens)
    {
        final Runnable wrapped = TokenListener.wrapRunnable(task);
        final CancellableTask scheduledTask = new CancellableTask(wrapped, tokens);

        // Register the task with the container; give up if it refuses it
        if (tokens != null)
        {
            // When the container refuses the task, it is returned without being submitted, so it
            // never receives a future.
            if (!tokens.add(scheduledTask))
            {
                return scheduledTask;
            }
        }

        try
        {
            scheduledTask.setFuture(delay <= 0L ? executor.submit((Callable<?>) scheduledTask)
                    : executor.schedule((Callable<?>) scheduledTask, delay, unit));
        }
        catch (final RejectedExecutionException ignored)
        {
            if (tokens != null)
            {
                // The task was added to the container before submission and will not run, so it is
                // taken back out.
                tokens.remove(scheduledTask);
            }

            ErrorReportingObserver.reportError(ignored);
        }

        return scheduledTask;
    }

    @Override
    public boolean isCancelled2()
    {
        return shutdown;
    }

    @Override
    public void drain()
    {
        // Only shut down once
        if (!shutdown)
        {
            // The flag is raised before shutdownNow, so scheduleDelayed stops submitting as soon
            // as it reads true.
            shutdown = true;

            executor.shutdownNow();
        }
    }

   public static Object asFuture(Object obj) {
      return obj;
   }

   // a source that hands the builder once, then completes
   public static Publisher<Object> from(app.core.CharSetBuilder charSetBuilder) {
      // Each subscribe emits the same builder synchronously, then completes.
      return s -> { s.onNext(charSetBuilder); s.onComplete(); };
   }
}
