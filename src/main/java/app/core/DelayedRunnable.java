/*
 * Runs a wrapped task once the timer's clock reaches a fixed millisecond deadline, sleeping the
 * calling thread for the remaining gap. The registry's cancelled flag is checked before and after
 * the wait, so a cancellation that lands during the sleep still stops the task.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {
    public final Runnable task;
    public final TaskRegistry timer;
    public final long deadline;

    public DelayedRunnable(Runnable task, TaskRegistry timer, long deadline) {
        this.task = task;
        this.timer = timer;
        this.deadline = deadline;
    }

    public static final byte elementAt(byte[] bytes, int index) {
        return bytes[index];
    }

    // Applies the transform to every element, keeping the order.
    public static final List map(Object[] array, ValueMapper transform) {
        // Sized to the array length up front; an empty array yields an empty list.
        Collection collection = new ArrayList<>(array.length);
        int length = array.length;
        for (int i = 0; i < length; i++) {
            collection.add(transform.apply(array[i]));
        }
        return (List) collection;
    }

    @Override
    public void run() {
        if (!timer.cancelled) {
            long now = timer.now(TimeUnit.MILLISECONDS);
            // A deadline at or before now runs the task at once; e.g. deadline 1500 with now 1200
            // sleeps 300 ms first.
            if (deadline > now) {
                long waitMs = deadline - now;
                if (waitMs > 0) {
                    try {
                        Thread.sleep(waitMs);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt(); // restore interrupt status
                        // An interrupted sleep reports the error and returns without running the
                        // task.
                        ErrorReportingObserver.reportError(e);
                        return;
                    }
                }
            }

            if (!timer.cancelled) {
                task.run();
            }
        }
    }
}
