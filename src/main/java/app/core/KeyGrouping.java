package app.core;

import java.util.Iterator;

// A source of elements together with the key each one is grouped under (Kotlin's Grouping).
public interface KeyGrouping {
    Iterator sourceIterator();

    Object keyOf(Object element);
}
