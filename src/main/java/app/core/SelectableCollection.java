/*
 * Joins six query, stream and observable interfaces over E, adding nothing.
 */
package app.core;

public interface SelectableCollection<E> extends ObjectQuery<E>, TypedObservable<E>, ElementStream<E>, QueryFactory<ElementCollection<E>>, Pipeline<BufferQueueSupport<E>>, Deferred2<E> {
}
