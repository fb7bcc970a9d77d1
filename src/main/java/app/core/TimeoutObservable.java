package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Subscribes to the source with the given timeout, time unit and scheduler.
 *
 * @param <T> the value type
 */
public final class TimeoutObservable<T> extends Observable3<T> {

    public final Listenable<? extends T> source;

    public final long timeout;

    public final TimeUnit unit;

    public final AbstractScheduler2 scheduler;

    public TimeoutObservable(Listenable<? extends T> source, long federatedTimeout, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.source = source;
        this.timeout = federatedTimeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * Picks a random element of the array, or returns null if the array is empty.
     */
    public static final Double randomOrNull(double[] values, RandomSource random) {
        if (values.length == 0) {
            return null;
        }
        return values[random.nextInt(values.length)];
    }

    /**
     * Returns the resumable wrapped by the interceptor of its context, caching the result;
     * resumables of other types are returned unchanged.
     */
    public static final Resumable intercepted(Resumable resumable) {
        InterceptedContinuation impl;
        if (resumable instanceof InterceptedContinuation) {
            impl = (InterceptedContinuation) resumable;
        } else {
            impl = null;
        }
        if (impl != null) {
            Resumable result = impl.intercepted;
            if (result == null) {
                ResumableInterceptor interceptor = (ResumableInterceptor) impl.getContext().findFirst(ResumableInterceptor.KEY);
                if (interceptor == null
                        || (result = interceptor.interceptContinuation(impl)) == null) {
                    result = impl;
                }
                impl.intercepted = result;
            }
            if (result != null) {
                return result;
            }
        }
        return resumable;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> s) {
        DisposableRef d = new DisposableRef();
        s.onSubscribe(d);

        source.addListener(new ResultDispatcher(this, d, s));
    }

    // An element of the array picked by the random source.
    public static Double randomElement(double[] array, RandomSource2 random) {
        if (array.length == 0) {
            throw new java.util.NoSuchElementException();
        }
        return array[random.nextInt(array.length)];
    }
}
