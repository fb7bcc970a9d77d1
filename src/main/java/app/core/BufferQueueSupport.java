/*
 * Declares a queue factory by capacity; its default dispatch returns null for every code.
 */
package app.core;

public interface BufferQueueSupport<E> extends Deferred2<E> {
    IndexedList<E> getQueue(int capacity);

    @Override
    default Object dispatch(int ins, Object... p) {
        return null;
    }
}
