/*
 * An iterable element source that can also open closeable cursors and accept coded dispatch calls.
 */
package app.core;

public interface ItemSource<E> extends Iterable<E> {
    CloseableIterator<E> openCursor();

    Object dispatch(int code, Object... args);
}
