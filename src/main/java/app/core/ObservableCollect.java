/*
 * Collects source values into a per-subscriber container: subscribeActual dispatches to
 * runCollect, which calls the supplier, null-checks its result with a decoded message, then
 * subscribes the upstream source with a ValueEmission holding the observer, container and
 * collector. A supplier failure or a null container is routed to the observer through ErrorRouter,
 * and the source is then not subscribed.
 */
package app.core;

import java.util.concurrent.Callable;

/**
 * Collects the values of the source sequence into a
 * mutable container created for each subscriber.
 *
 * @param <T> the source value type
 * @param <U> the collection type
 */
public final class ObservableCollect<T, U>
        extends SourceOperator<T, U> {
    public final Callable<? extends U> supplier;

    public final ThrowingBiConsumer<? super U, ? super T> collector;

    public ObservableCollect(Source5<T> source, Callable<? extends U> supplier, ThrowingBiConsumer<? super U, ? super T> collector) {
        super(source);
        this.supplier = supplier;
        this.collector = collector;
    }

    private Object runCollect(int selector, Object... args) {
        // The selector is reduced once, and the default case passes this reduced key, not the
        // original selector, to the superclass dispatch.
        int key = selector % (0x7c9f1820 ^ RuntimeSeed.get());
        switch (key) {
            case 190:
                {
                    Observer3<? super U> observer = (Observer3<? super U>) args[0];
                    U collection;
                    try {
                        collection = supplier.call();
                    } catch (Throwable ex) {
                        ErrorRouter.route(ex, observer);
                        return null;
                    }
                    short messageKey = (short) (IntSource.nextValue() ^ 0xfffffc6c);
                    int messageSeed = IntSource.nextValue();
                    String message = MessageDecoder.decode("", messageKey,
                            (short) (~-23996 & messageSeed | ~messageSeed & ~0x5dbb));
                    U checked;
                    try {
                        // Both failure paths return right after routing, so the observer gets an
                        // error instead of an upstream subscription.
                        checked = ObjectOps.requireNonNull(collection, message);
                    } catch (Throwable ex) {
                        ErrorRouter.route(ex, observer);
                        return null;
                    }
                    source.subscribe(new ValueEmission<T, U>(observer, checked, collector));
                    return null;
                }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super U> observer) {
        runCollect(290326, observer);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return runCollect(selector, args);
    }
}
