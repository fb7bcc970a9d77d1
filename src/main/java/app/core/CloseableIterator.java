package app.core;

import java.util.Iterator;

public interface CloseableIterator<E> extends Iterator<E>, AutoCloseable
{
    @Override
    void close();

    Object dispatch(int p0, Object... p1);
}
