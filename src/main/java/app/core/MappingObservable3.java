/*
 * Operator that, on each subscription, subscribes to the upstream source with an OptionalWrappers
 * observer that holds the downstream observer and the mapper.
 */
package app.core;

public final class MappingObservable3<T, R> extends AbstractSourceOperator<T, R> {

    public final ThrowingFunction3<? super T, ? extends R> mapper;

    public MappingObservable3(Subscribable2<T> source,
                              ThrowingFunction3<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super R> s) {
        source.subscribe(new OptionalWrappers<>(s, mapper));
    }
}
