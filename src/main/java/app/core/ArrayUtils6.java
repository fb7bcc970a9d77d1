package app.core;

import java.util.Iterator;

/**
 * Checks that a value is present (a missing one is a NullPointerException that names it); an instance groups
 * the elements of an iterable by the key that a selector gives each.
 */
public final class ArrayUtils6 implements KeyedIterable<Object, Object> {
    private final Iterable<Object> source;
    private final KeyExtractor<Object, Object> keySelector;

    public ArrayUtils6(Iterable source, KeyExtractor keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return keySelector.extractKey(element);
    }

    public static void check(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void prepare(Object value, String name) {
        check(value, name);
    }

    public static void initStream(Object value, String name) {
        check(value, name);
    }

    public static void checkMessage(Object value, String name) {
        check(value, name);
    }

    public static void store(Object value, String name) {
        check(value, name);
    }

    public static void validate(Object value, String name) {
        check(value, name);
    }

    public static void xorMask(Object value, String name) {
        check(value, name);
    }
}
