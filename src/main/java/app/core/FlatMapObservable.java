/*
 * Each subscription registers a new FlatMapSubscriber9 on the source, pairing the observer with
 * the mapper from T to a Subscribable2 of R.
 */
package app.core;

public final class FlatMapObservable<T, R> extends AbstractCollector<R> {

    public final ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper;

    public final Listenable<? extends T> source;

    public FlatMapObservable(Listenable<? extends T> source, ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> federatedMapper) {
        this.mapper = federatedMapper;
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super R> observer) {
        source.addListener(new FlatMapSubscriber9<T, R>(observer, mapper));
    }

    public static boolean hasSameId(long id, Object obj) {
        // The instanceof check makes null and non-HasId objects yield false; otherwise the ids
        // must be equal.
        return obj instanceof HasId && id == ((HasId) obj).id;
    }
}
