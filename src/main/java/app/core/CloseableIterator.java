/*
 * Iterator that is also AutoCloseable; close is redeclared without a throws clause, so callers
 * need not catch a checked exception.
 */
package app.core;

import java.util.Iterator;

public interface CloseableIterator<E> extends Iterator<E>, AutoCloseable
{
    @Override
    void close();

    default Object dispatch(int p0, Object... p1) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
