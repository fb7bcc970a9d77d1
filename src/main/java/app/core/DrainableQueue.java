/*
 * Base for query results read through closable cursors that a subclass supplies from subList.
 * Every read method gets a fresh cursor from openCursor, which refuses once the queue is closed,
 * asks subList for the range 0 to Integer.MAX_VALUE and records the cursor in a concurrent pending
 * queue. Most readers close their cursor with try-with-resources, while stream, iterator and
 * openCursor hand it to the caller. close() flips the closed flag once and then closes each
 * recorded cursor. The optional capacity serves as a size for streams and list allocation.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class DrainableQueue<E> implements QueryResult<E>, ItemSource<E> {

    /**
     * Null means the size is unknown; otherwise it is given to the spliterator as the element
     * count and used as the starting ArrayList capacity in toList.
     */
    public final Integer capacity;
    /**
     * Holds every cursor opened since construction; only close() removes entries, so it reaches
     * cursors even after their readers closed them.
     */
    public final Queue<CloseableIterator<E>> pending;
    /**
     * Set once by close(); openCursor checks it before handing out a cursor.
     */
    public final AtomicBoolean closed;

    public DrainableQueue() {
        this(null);
    }

    public DrainableQueue(Integer capacity) {        
        this.capacity = capacity;
        this.pending = new ConcurrentLinkedQueue<>();
        this.closed = new AtomicBoolean();
    }

    @Override
    public void close() {
        // compareAndSet lets only the first call drain pending; later or concurrent calls return
        // without touching cursors.
        if (closed.compareAndSet(false, true)) {                
            for (CloseableIterator<E> cursor = pending.poll(); cursor != null; cursor = pending.poll()) {
                cursor.close();
            }
        }
    }

    @Override
    public Stream<E> stream() {        
        // The cursor stays open until the stream is closed and its onClose hook runs; otherwise it
        // waits for close() on the queue.
        final CloseableIterator<E> it = openCursor();
        Spliterator<E> spliterator;
        if (capacity == null) {
            spliterator = Spliterators.spliteratorUnknownSize(it, 0);
        } else {
            // With a capacity the spliterator reports it as the stream's known size.
            spliterator = Spliterators.spliterator(it, capacity, 0);
        }
        return StreamSupport.stream(spliterator, false).onClose(new Runnable() {
            
            @Override
            public void run() {
                it.close();
            }
        });
    }

    @Override
    public <C extends Collection<E>> C collectInto(C collection) {
        // Adds items in cursor order; the cursor is closed even if add throws.
        try (CloseableIterator<E> cursor = openCursor()) {
            while (cursor.hasNext()) {
                collection.add(cursor.next());
            }
        }
        return collection;
    }

    @Override
    public <K> Map<K, E> indexInto(ValueHolder6<K> keyProperty, Map<K, E> map) {
        try (CloseableIterator<E> cursor = openCursor()) {
            while (cursor.hasNext()) {
                final E item = cursor.next();
                final EntityMetadata tableConverter;
                // The converter is looked up per item; only a FieldDescriptor key with a non-null
                // converter takes the first branch.
                if (keyProperty instanceof FieldDescriptor) {
                    tableConverter = ((FieldDescriptor)keyProperty).getConverter();
                } else {
                    tableConverter = null;
                }
                if (tableConverter != null) {
                    // The converter's factory turns the item into a ChangeSink, and the key is
                    // read from it.
                    final ChangeSink refs = (ChangeSink)tableConverter.getFactory().apply(item);
                    final K k = (K)refs.get((FieldDescriptor)keyProperty);
                    // Map.put means a later item with an equal key replaces an earlier one.
                    map.put(k, item);
                } else if (item instanceof KeyedValues) {
                    final KeyedValues vals = (KeyedValues)item;
                    final K val = (K)vals.getByKey(keyProperty);
                    map.put(val, item);
                } else {
                    // An item neither path can key stops the loop; entries already put stay in the
                    // map.
                    throw new UnsupportedOperationException();
                }
            }
        }
        return map;
    }

    @Override
    public E last() {
        return firstOr(null);
    }

    @Override
    public E first() {
        try (final CloseableIterator<E> cursor = openCursor()) {
            // No hasNext check, so on an empty result the outcome is whatever the cursor's next()
            // does.
            return cursor.next();
        }
    }

    @Override
    public E firstOr(final E defaultValue) {
        try (final CloseableIterator<E> cursor = openCursor()) {
            if (cursor.hasNext()) {
                return cursor.next();
            }
        }
        return defaultValue;
    }

    @Override
    public <K> Map<K, E> indexBy(final ValueHolder6<K> keyProperty) {        
        return indexInto(keyProperty, new HashMap<>());
    }

    @Override
    public Iterator<E> iterator() {
        // The caller owns this cursor; it stays in pending until close().
        return openCursor();
    }

    @Override
    public List<E> toList() {
        // The list is unmodifiable; a null capacity uses ArrayList's default starting size.
        return Collections.unmodifiableList(collectInto((capacity == null) ? new ArrayList<E>() : new ArrayList<E>(capacity)));
    }

    @Override
    public E findFirst(final Provider3<E> fallback) {
        try (final CloseableIterator<E> cursor = openCursor()) {
            if (cursor.hasNext()) {
                return cursor.next();
            }
        }
        // The fallback runs only when the cursor yielded nothing, and only after the cursor is
        // closed.
        return fallback.get();
    }

    @Override
    public void forEachItem(final ResultCallback6<? super E> callback) {        
        try (final CloseableIterator<E> cursor = openCursor()) {
            while (cursor.hasNext()) {
                // A callback exception propagates after the cursor is closed.
                callback.onResult(cursor.next());
            }
        }
    }

    @Override
    public abstract CloseableIterator<E> subList(int start, int end);

    @Override
    public CloseableIterator<E> openCursor() {
        if (closed.get()) {
            throw new IllegalStateException();
        }
        // The range 0 to Integer.MAX_VALUE asks the subclass for everything.
        final CloseableIterator<E> cursor = subList(0, Integer.MAX_VALUE);
        // Registered so close() can close it later.
        pending.add(cursor);
        return cursor;
    }

    // Routes an operation id to the matching method.
    @Override
    public Object dispatch(int id, Object... args) {
        // Divisor mixed from RandomSeeds.nextInt3(); ids matching no case return null, and two
        // cases both open a cursor.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 587:
                close();
                return null;
            case 896:
                return first();
            case 2961:
                return openCursor();
            case 5250:
                return collectInto((Collection<E>) args[0]);
            case 5303:
                return firstOr((E) args[0]);
            case 5386:
                return indexInto((ValueHolder6<Object>) args[0], (Map<Object, E>) args[1]);
            case 5725:
                return toList();
            case 5853:
                forEachItem((ResultCallback6<? super E>) args[0]);
                return null;
            case 5908:
                return indexBy((ValueHolder6<Object>) args[0]);
            case 6196:
                return openCursor();
            case 6430:
                return last();
            case 6514:
                return findFirst((Provider3<E>) args[0]);
            default:
                return null;
        }
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return null;
    }

    // the map of the results by the key, under the names of QueryResult
    @Override
    public <K> Map<K, E> toMapInto(ValueHolder6<K> key, Map<K, E> result) {
        return indexInto(key, result);
    }

    @Override
    public <K> Map<K, E> toMap(ValueHolder6<K> key) {
        return indexBy(key);
    }
}
