package app.core;

import java.util.Iterator;
import java.util.Map;

/** Walks the values of a map through the iterator of its entries. */
public class MapValueIterator implements Iterator<Object> {
    public final Iterator<? extends Map.Entry<?, ?>> entries;

    public MapValueIterator(Iterator<? extends Map.Entry<?, ?>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next().getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
