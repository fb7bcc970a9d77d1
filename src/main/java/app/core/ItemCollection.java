package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

// A query result that items can be added to and removed from (ObjectSetWrapper): the result's reads plus the changes.
public interface ItemCollection<E> extends Iterable<E>, AutoCloseable {
    E getOrSupply(Provider3<E> supplier);

    E offer(E reuse);

    /** The first item, or null when there is none. */
    E firstOrNull();

    CloseableIterator<E> iterateAll();

    Stream<E> stream();

    CloseableIterator<E> subList(int fromPosition, int toPosition);

    <K> Map<K, E> indexBy(ColumnKey<K> columnKey);

    List<E> toList();

    <C extends Collection<E>> C addAll(C collection);

    void forEachItem(ResultCallback6<? super E> callback);

    <K> Map<K, E> collectMap(ColumnKey<K> columnKey, Map<K, E> map);

    @Override
    void close();

    void add(E item);

    E first() throws NoSuchElementException;

    ChangeSource<E> getChangeSource();

    void removeItem(E item);

    default Object dispatch80(int id, Object... args) {
        return null;
    }
}
