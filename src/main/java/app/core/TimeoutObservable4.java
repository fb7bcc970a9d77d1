/*
 * Subscribes its upstream source through one of two timeout subscribers, built from a
 * first-timeout source and a per-item selector that yields a source for each item. With no
 * fallback source, the observer is wrapped in SafeSubscriber5 and paired with
 * SelectorTimeoutSubscriber. Otherwise TimeoutSubscriber3 receives the raw observer together with
 * the fallback.
 */
package app.core;

public final class TimeoutObservable4<T, U, V> extends SourceOperator<T, T> {
    public final Source5<U> firstTimeout;
    /**
     * May be null, and whether it is set decides which subscriber the subscription case builds.
     */
    public final Source5<? extends T> fallback;
    public final ThrowingFunction3<? super T, ? extends Source5<V>> itemTimeoutSelector;

    public TimeoutObservable4(Source5<T> actual, Source5<U> firstTimeout, ThrowingFunction3<? super T, ? extends Source5<V>> itemTimeoutSelector, Source5<? extends T> fallback) {
        super(actual);
        this.firstTimeout = firstTimeout;
        this.itemTimeoutSelector = itemTimeoutSelector;
        this.fallback = fallback;
    }

    private Object handleTask(int selector, Object... args) {
        int caseCode = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseCode) {
        case 190: {
            Observer3<? super T> observer = (Observer3<? super T>) args[0];
            if (fallback == null) {
                source.subscribe(new SelectorTimeoutSubscriber<>(new SafeSubscriber5<>(observer), firstTimeout, itemTimeoutSelector));
            } else {
                source.subscribe(new TimeoutSubscriber3<>(observer, firstTimeout, itemTimeoutSelector, fallback));
            }
            return null;
        }

        default:
            // Other remainders go to the superclass with the reduced case code.
            return super.dispatch(caseCode, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        handleTask(580462, s);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleTask(selector, args);
    }
}
