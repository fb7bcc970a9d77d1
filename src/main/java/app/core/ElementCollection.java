/*
 * Merges several collection-related interfaces into one type, with a dispatch default that returns
 * null.
 */
package app.core;

public interface ElementCollection<E> extends ValueSource3<QueryBuilder<E>>, Composable<E>, Pipeline<BufferQueueSupport<E>>, BufferQueueSupport<E> {

    @Override
    default Object dispatch(int id, Object... args) {
        return null;
    }
}
