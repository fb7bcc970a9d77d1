/*
 * Runnable that, when run, cancels the upstream subscription held by the CancellableSubscriber3 it
 * was built with.
 */
package app.core;

public class CancelTask4 implements Runnable {

    public final CancellableSubscriber3 job;

    public CancelTask4(CancellableSubscriber3 job) {
        this.job = job;
    }

    public static long serialSeed = -5616169793639412593L;

    public static ReplaySubscriber[] pendingItems = {};

    public static ReplaySubscriber[] activeItems = {};
    @Override
    public void run() {
        // The job's upstream field is read when run executes, not when the task is constructed.
        job.upstream.cancel();
    }
}
