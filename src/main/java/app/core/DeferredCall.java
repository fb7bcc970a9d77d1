package app.core;

import java.util.concurrent.Callable;

/** A value computed by a callable once asked for: on the caller's thread when it waits, on the scheduler when it subscribes. */
public final class DeferredCall<T> {
    private final Callable<T> callable;
    private final AbstractScheduler2 scheduler;

    public DeferredCall(Callable<T> callable, AbstractScheduler2 scheduler) {
        this.callable = callable;
        this.scheduler = scheduler;
    }

    public DeferredCall<T> subscribeOn(AbstractScheduler2 scheduler) {
        return new DeferredCall<>(callable, scheduler);
    }

    public DeferredCall<T> observeOn(AbstractScheduler2 scheduler) {
        return this;
    }

    public T blockingGet() {
        try {
            return callable.call();
        } catch (Exception e) {
            throw ExceptionUtils.wrapRuntime(e);
        }
    }

    public void subscribe() {
        Runnable task = () -> {
            try {
                callable.call();
            } catch (Exception ignored) {
            }
        };
        if (scheduler != null) {
            scheduler.scheduleDirect(task);
        } else {
            task.run();
        }
    }

    /** Runs the callable (on the scheduler, when one is set) and hands its value to the consumer. */
    public void subscribe(Handler6<? super T> onSuccess) {
        Runnable task = () -> {
            try {
                onSuccess.handle(callable.call());
            } catch (Exception e) {
                throw ExceptionUtils.wrapRuntime(e);
            }
        };
        if (scheduler != null) {
            scheduler.scheduleDirect(task);
        } else {
            task.run();
        }
    }
}
