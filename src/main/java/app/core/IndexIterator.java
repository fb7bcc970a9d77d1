package app.core;

import java.util.Iterator;

/** An iterator over ints that also gives them unboxed through nextIndex(). */
public abstract class IndexIterator implements Iterator<Integer> {
    public abstract int nextIndex();

    @Override
    public final Integer next() {
        return nextIndex();
    }
}
