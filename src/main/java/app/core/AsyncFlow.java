package app.core;

import java.util.concurrent.Callable;

/**
 * One value computed by a callable, mapped and handed to an observer: computed on the scheduler
 * it subscribes on, delivered on the one it observes on (on the caller's thread where none is set).
 */
public final class AsyncFlow<T> {
    private final Callable<T> source;
    private final AbstractScheduler2 subscribeScheduler;
    private final AbstractScheduler2 observeScheduler;

    private AsyncFlow(Callable<T> source, AbstractScheduler2 subscribeScheduler, AbstractScheduler2 observeScheduler) {
        this.source = source;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public static <T> AsyncFlow<T> fromCallable(Callable<T> callable) {
        return new AsyncFlow<>(Checks.requireNonNull(callable), null, null);
    }

    public <R> AsyncFlow<R> map(ThrowingFunction3 mapper) {
        return new AsyncFlow<>(() -> (R) mapper.apply(source.call()), subscribeScheduler, observeScheduler);
    }

    /** Runs the action (a function whose result is dropped, or a consumer) on the value as it passes. */
    public AsyncFlow<T> doOnSuccess(Object action) {
        return new AsyncFlow<>(() -> {
            T value = source.call();
            if (action instanceof ThrowingFunction3) {
                ((ThrowingFunction3) action).apply(value);
            } else if (action instanceof Handler6) {
                ((Handler6) action).handle(value);
            }
            return value;
        }, subscribeScheduler, observeScheduler);
    }

    public AsyncFlow<T> subscribeOn(AbstractScheduler2 scheduler) {
        return new AsyncFlow<>(source, scheduler, observeScheduler);
    }

    public AsyncFlow<T> observeOn(AbstractScheduler2 scheduler) {
        return new AsyncFlow<>(source, subscribeScheduler, scheduler);
    }

    /** Computes the value and hands it, or the error, to the observer (a ResultCallback11). */
    public void subscribe(Object observer) {
        if (!(observer instanceof ResultCallback11)) {
            return;
        }
        ResultCallback11<T> target = (ResultCallback11<T>) observer;
        target.onSubscribe(CompletedFutures.NEVER);
        Runnable work = () -> {
            T value;
            try {
                value = source.call();
            } catch (Throwable e) {
                deliver(() -> target.onError(e));
                return;
            }
            deliver(() -> target.onSuccess(value));
        };
        if (subscribeScheduler != null) {
            subscribeScheduler.scheduleDirect(work);
        } else {
            work.run();
        }
    }

    private void deliver(Runnable delivery) {
        if (observeScheduler != null) {
            observeScheduler.scheduleDirect(delivery);
        } else {
            delivery.run();
        }
    }
}
