/*
 * Operator that subscribes to its source on behalf of each downstream observer through a
 * MappingSubscriber, which receives the item mapper, the error mapper and the supplier.
 */
package app.core;

import java.util.concurrent.Callable;

public final class MappingObservable4<T, R> extends SourceOperator<T, R> {
    /**
     * Function from source items of type T to results of type R.
     */
    public final ThrowingFunction3<? super T, ? extends R> mapper;

    /**
     * Function from a Throwable to a result of type R.
     */
    public final ThrowingFunction3<? super Throwable, ? extends R> errorMapper;

    /**
     * Produces a result of type R without any input.
     */
    public final Callable<? extends R> supplier;

    public MappingObservable4(Source5<T> source,
                       ThrowingFunction3<? super T, ? extends R> mapper,
                       ThrowingFunction3<? super Throwable, ? extends R> errorMapper,
                       Callable<? extends R> supplier) {
        super(source);
        this.mapper = mapper;
        this.errorMapper = errorMapper;
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Observer3<? super R> t) {
        // Each subscribe call creates a new MappingSubscriber, while all of them share the same
        // three functions.
        source.subscribe(new MappingSubscriber<T, R>(t, mapper, errorMapper, supplier));
    }
}
