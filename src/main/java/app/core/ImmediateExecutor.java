/*
 * Provides a scheduler singleton whose dispatch cases run each task on the calling thread. A
 * delayed task first blocks that thread for the delay, and each run returns the shared
 * CompletedFutures.COMPLETED handle. Calls go through dispatchRun, which reduces its code by a
 * modulus mixing a constant with RandomSeeds.nextInt3(); unmatched remainders go to
 * AbstractScheduler2.invoke.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler that runs tasks on the calling thread, sleeping first for any delay.
 */
public final class ImmediateExecutor extends AbstractScheduler2 {
    /**
     * Shared instance, also reachable through getInstance by way of dispatchInstance.
     */
    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();


    public static ImmediateExecutor getInstance() {
        return (ImmediateExecutor) dispatchInstance(639632);
    }

    public static Object dispatchInstance(int dispatchCode, Object ... dispatchArgs) {
        switch (dispatchCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14: {
                    return INSTANCE;
                }
            default: {
                return null;
            }
        }
    }

    @Override 
    public Drainable schedule2(Runnable run, long delay, TimeUnit unit) {
        return (Drainable) dispatchRun(19786, run, Long.valueOf(delay), unit);
    }

    @Override 
    public Drainable scheduleDirect(Runnable run) {
        return (Drainable) dispatchRun(79131, run);
    }

    @Override 
    public AbstractScheduler createWorker() {
        return (AbstractScheduler) dispatchRun(448393);
    }

    public Object dispatch(int dispatchCode, Object ... dispatchArgs) {
        return dispatchRun(dispatchCode, dispatchArgs);
    }

    private Object dispatchRun(int dispatchCode, Object ... dispatchArgs) {
        int reducedCode = dispatchCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reducedCode) {
            case 1: {
                    // Worker creation builds a new TaskRegistry on each call.
                    return new TaskRegistry();
                }
            case 3: {
                    ((Runnable) dispatchArgs[0]).run();
                    return CompletedFutures.COMPLETED;
                }
            case 4: {
                    Runnable run = (Runnable) dispatchArgs[0];
                    long delay = ((Long) dispatchArgs[1]).longValue();
                    TimeUnit unit = (TimeUnit) dispatchArgs[2];
                    try {
                        // Blocks the calling thread for the delay. Per TimeUnit.sleep, a zero or
                        // negative delay returns at once.
                        unit.sleep(delay);
                        run.run();
                    } catch (InterruptedException ex) {
                        // The interrupt flag is restored and the error reported. The task is
                        // skipped, yet COMPLETED is still returned.
                        Thread.currentThread().interrupt();
                        ErrorReportingObserver.reportError(ex);
                    }
                    return CompletedFutures.COMPLETED;
                }
            default: {
                // The superclass receives the already-reduced code, not the raw one.
                return super.invoke(reducedCode, dispatchArgs);
            }
        }
    }

   public static app.core.AbstractScheduler2 instance() {
      return null;
   }
}
