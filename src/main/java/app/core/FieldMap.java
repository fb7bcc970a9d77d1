package app.core;

import java.util.Iterator;

/** A lazily evaluated sequence of values. */
public interface FieldMap<T, R> extends ElementIterable<T> {

    Iterator<T> iterator();
}
