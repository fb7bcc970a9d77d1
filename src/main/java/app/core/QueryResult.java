/*
 * Contract for a closeable result over elements of type E, layered on ItemSource. Implementations
 * supply the abstract readers; indexInto and indexBy forward to toMapInto and toMap, and the
 * remaining default methods return a fixed value (their argument, null or an empty iterator)
 * without reading any results.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import javax.annotation.CheckReturnValue;

public interface QueryResult<E> extends ItemSource<E>, AutoCloseable {
    @CheckReturnValue
    E first() throws NoSuchElementException;

    void forEachItem(ResultCallback6<? super E> action);

    @CheckReturnValue
    Stream<E> stream();

    <C extends Collection<E>> C collectInto(C conversionFactory);

    @CheckReturnValue
    E last();

    @CheckReturnValue
    E findFirst(Provider3<E> predicate);

    @CheckReturnValue
    List<E> toList();

    @CheckReturnValue
    E firstOr(E defaultValue);

    @CheckReturnValue
    <K> Map<K, E> toMapInto(ValueHolder6<K> key, Map<K, E> result);

    CloseableIterator<E> subList(int from, int to);

    @Override
    CloseableIterator<E> openCursor();

    @Override
    void close();

    @CheckReturnValue
    <K> Map<K, E> toMap(ValueHolder6<K> key);

    // the same maps under the names the result classes implement
    default <K> Map<K, E> indexInto(ValueHolder6<K> key, Map<K, E> result) {
        // Returns exactly what toMapInto returns, so an implementation that provides toMapInto
        // gets indexInto with no extra code.
        return toMapInto(key, result);
    }

    default <K> Map<K, E> indexBy(ValueHolder6<K> key) {
        // Delegates to toMap with the same key holder.
        return toMap(key);
    }

    @Override
    Object dispatch(int i, Object... objArr);

   default Object fillMap(app.core.ValueHolder6 valueHolder6, java.util.Map map) {
      return valueHolder6;
   }

   default Object asList() {
      return null;
   }

   default Object groupBy(app.core.ValueHolder6 valueHolder6) {
      return valueHolder6;
   }

   default app.core.CloseableIterator openIterator() {
      return null;
   }

   default app.core.CloseableIterator openIterator(int value1, int value2) {
      return null;
   }

   default Object nextItem(Object obj) {
      return obj;
   }

   default java.util.Iterator iterateAll() {
      // Unlike the iterator defaults above, this returns an empty iterator rather than null, so
      // callers can loop over it directly.
      return java.util.Collections.emptyIterator();
   }

    default Object dispatchEntry(int id, Object... args) {
        return null;
    }
}
