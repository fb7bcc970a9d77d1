package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An action that a worker-limiting scheduler queues (DelayedBase and its subclasses): it runs once, on the
 * worker it is handed, unless it was disposed first; disposing it also disposes the work it scheduled.
 */
public abstract class CookieInput extends AtomicReference<Drainable> implements Drainable {
    private volatile boolean disposed;

    // schedules the work on the worker; the observer is told when it is done
    public abstract Drainable subscribeActual(AbstractScheduler worker, ResultCallback9 observer);

    public void call(AbstractScheduler worker, ResultCallback9 observer) {
        if (disposed || get() != null) {
            return;
        }
        Drainable task = subscribeActual(worker, observer);
        if (task != null && (!compareAndSet(null, task) || disposed)) {
            task.drain();
        }
    }

    @Override
    public void drain() {
        disposed = true;
        Drainable task = get();
        if (task != null) {
            task.drain();
        }
    }

    @Override
    public boolean isCancelled2() {
        return disposed;
    }
}
