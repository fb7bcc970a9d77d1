package app.core;

import java.util.Iterator;

/** A sequence grouped by a key: its elements, each with the key the selector gives it. */
public class KeyedElements<T> implements KeyedIterable<T, Object> {
    public final ElementIterable<T> source;
    public final KeyExtractor<Object, Object> keySelector;

    public KeyedElements(ElementIterable<T> source, KeyExtractor<Object, Object> keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public Iterator<T> iterator() {
        return source.iterator();
    }

    @Override
    public Object keyOf(T element) {
        return keySelector.extractKey(element);
    }
}
