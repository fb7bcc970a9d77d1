/*
 * Worker that schedules delayed tasks on one timer taken from a ScheduledTaskPool and tracks them
 * in its own disposable set. Disposing it cancels the tracked tasks and returns the timer to the
 * pool's pending queue, stamped with an expiry time. A static helper opens a file as a character
 * reader in a given charset.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker2 extends AbstractScheduler {

    public final ScheduledTaskPool pool;

    public final CompositeDisposable2 tasks;

    public final TaskPool2 timer;

    public ScheduledWorker2(ScheduledTaskPool pool) {
        this.pool = pool;
        tasks = new CompositeDisposable2();

        // The timer is taken from the pool at construction and kept until drain hands it back.
        timer = pool.takeTask();
    }

    public final AtomicBoolean unsubscribed = new AtomicBoolean();

    @Override
    public void drain() {
        // compareAndSet makes the release run once, so repeated drain calls never offer the same
        // timer to the pool twice.
        if (unsubscribed.compareAndSet(false, true)) {
            tasks.drain();

            TaskPool2 timer = this.timer;
            ScheduledTaskPool pool = this.pool;
            // The expiry is now plus the pool's delayNanos; with a delay of 60e9 ns, a timer
            // released at time t gets an expiry of t + 60e9.
            timer.lastRun = pool.delayNanos + System.nanoTime();
            pool.pendingTasks.offer(timer);
        }
    }

    @Override
    public boolean isCancelled2() {
        return unsubscribed.get();
    }

    @Override
    public Drainable scheduleDelayed(Runnable task, long delay, TimeUnit unit) {
        // The check uses the task set's cancelled state; when the set is cancelled, the task is
        // never handed to the timer and the shared COMPLETED handle comes back.
        if (tasks.isCancelled2()) {
            // don't schedule, we are unsubscribed
            return CompletedFutures.COMPLETED;
        }

        TaskPool2 timer = this.timer;

        // The task set goes along with the task, so the scheduled work is tied to this worker's
        // set.
        return timer.scheduleWithListener(task, delay, unit, tasks);
    }

    private Object handle(int actionId, Object... args2) {
        int reduced = actionId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 6409:
                return isCancelled2();
            case 5415:
                drain();
                return null;
            case 3:
                // The arguments must be a Runnable, a boxed Long and a TimeUnit, in that order, or
                // the casts throw ClassCastException.
                return scheduleDelayed((Runnable) args2[0], (Long) args2[1], (TimeUnit) args2[2]);
        }
        return super.dispatch(reduced, args2);
    }

    public static final InputStreamReader openReader(File file, Charset charset)
            throws FileNotFoundException {
        return (InputStreamReader) openFile(435210, file, charset);
    }

    public static Object openFile(int actionId, Object... args) throws FileNotFoundException {
        switch (actionId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                File file = (File) args[0];
                Charset charset = (Charset) args[1];
                // A FileNotFoundException from FileInputStream propagates to the caller of
                // openReader.
                return new InputStreamReader((InputStream) new FileInputStream(file), charset);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... x) {
        return handle(n, x);
    }
}
