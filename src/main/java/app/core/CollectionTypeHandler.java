/*
 * Combines ItemSequence over BufferQueueSupport<E> with BufferQueueSupport<E>; its default
 * dispatch answers null for every id.
 */
package app.core;

public interface CollectionTypeHandler<E> extends ItemSequence<BufferQueueSupport<E>>, BufferQueueSupport<E> {

    @Override
    default Object dispatch(int id, Object... args) {
        return null;
    }
}
