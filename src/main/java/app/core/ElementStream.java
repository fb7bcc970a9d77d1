/*
 * Declares an iterable, deferred element source that also offers sortedBy, a query handler and
 * integer-coded dispatch.
 */
package app.core;

public interface ElementStream<E> extends ElementIterable<E>, Deferred2<E> {
    public <V> SortedCollection<E> sortedBy(Either<V, ?> fn);
    public QueryHandler<ElementIterable<E>> handler();

    @Override
    Object invokeDispatch(int i, Object... objArr);
}
