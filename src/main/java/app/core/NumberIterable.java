package app.core;

import java.util.Iterator;

/** Numbers read through an iterator. */
public interface NumberIterable<T> {
    Iterator<T> iterator();
}
