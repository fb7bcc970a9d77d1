/*
 * Combined stream interface over elements of E, adding with to attach a typed value.
 */
package app.core;

public interface ObservableList2<E> extends TypedObservable<E>, ElementStream<E>, QueryFactory<ElementCollection<E>>, Pipeline<BufferQueueSupport<E>>, Deferred2<E> {

    @Override
    Object dispatch(int code, Object... args);

    <V> ObservableList2<E> with(ValueHolder6<V> valueHolder, V v);
}
