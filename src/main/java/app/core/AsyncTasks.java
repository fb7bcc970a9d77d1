package app.core;

import java.util.concurrent.Callable;

public interface AsyncTasks {
    // a single value computed by the callable, as Single.fromCallable gives it
    static <T> DeferredCall<T> wrapCallable(Callable<T> callable) { return new DeferredCall<>(callable, null); }
}
