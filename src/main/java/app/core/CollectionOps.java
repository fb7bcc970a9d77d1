/*
 * Groups a short array into lists keyed by an extractor, copies an iterable into a set, and
 * applies bulk add, retain, remove and maximum operations to collections. The static groupBy and
 * toSet pass fixed selectors and their arguments to dispatchCollect, which picks a case from the
 * selector's remainder against a key from DispatchBootstrap.seed(). The IndexAccessor methods
 * route through dispatchAccess in the same way to read or write the index field of a MediaItem. A
 * selector that matches no case gives null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Grouping and set-based collection utilities.
 */
public final class CollectionOps implements IndexAccessor {

    public static final Map groupBy(short[] items, KeyExtractor keyExtractor) {
        // The cast to Map relies on the selected case returning the grouping; a selector that
        // reaches the default case yields null instead.
        return (Map) dispatchCollect(283544, items, keyExtractor);
    }

    public static final Set toSet(Iterable items) {
        return (Set) dispatchCollect(323109, items);
    }

    // The operation is picked by the selector modulo a runtime key.
    public static Object dispatchCollect(int selector, Object... args) {
        // The modulus is computed on every call, so the case chosen for a given selector follows
        // whatever DispatchBootstrap.seed() returns at that moment.
        switch (selector % (0x7c9f1820 ^ DispatchBootstrap.seed())) {
            case 2: {
                final short[] items = (short[]) args[0];
                final KeyExtractor keyExtractor = (KeyExtractor) args[1];
                // Decode the message for the null check.
                short mask = (short) (KeyMask.value() ^ 0x2bfe);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper charMapper = CharMapper.of(codePoint);
                    // Each code point is mapped to a value, lowered by mask xor its position, and
                    // mapped back through the same CharMapper.
                    decoded[count] = charMapper.fromValue(charMapper.toValue(codePoint) - (mask ^ count));
                    count++;
                }
                // count tracks how many slots were filled, so the String is built only from the
                // decoded part of the buffer.
                IndexManager.checkNotNull(items, new String(decoded, 0, count));
                IndexManager.checkNotNull(keyExtractor,
                        StringCodec.decode("", (short) (KeySalt.value() ^ 0xffffac88),
                        (short) (KeySalt.value() ^ 0xffffceb8)));
                // LinkedHashMap keeps keys in the order their first element appears; with an
                // extractor returning parity, items {1, 2, 3} give odd → [1, 3] and then even →
                // [2].
                Map destination = new LinkedHashMap();
                int length = items.length;
                for (int n = 0; n < length; n++) {
                    final short item = ShortArrayAccess.get(items, n);
                    // The extractor and the stored list both receive the value from
                    // ShortConverter.convert, not the raw short, and each item is converted once
                    // for each.
                    Object key = keyExtractor.extractKey(ShortConverter.convert(item));
                    List list = (List) destination.get(key);
                    // A list is created only the first time a key is seen, so every list in the
                    // result holds at least one element.
                    if (list == null) {
                        list = new ArrayList();
                        destination.put(key, list);
                    }
                    list.add(ShortConverter.convert(item));
                }
                return destination;
            }
            case 3: {
                final Iterable items = (Iterable) args[0];
                // Decode the message for the null check.
                short mask = (short) (KeyShift.value() ^ 0xffffb418);
                short shift = (short) (KeyShift.value() ^ 0xffffc571);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper charMapper = CharMapper.of(codePoint);
                    decoded[count] = charMapper.fromValue(mask + count + charMapper.toValue(codePoint) + shift);
                    count++;
                }
                IndexManager.checkNotNull(items, new String(decoded, 0, count));
                // Collections take a path chosen by their size; other iterables are copied into a
                // new set and wrapped by ImmutableSets.wrap.
                if (items instanceof Collection) {
                    Collection coll = (Collection) items;
                    switch (coll.size()) {
                        case 0: {
                            // An empty collection returns the set from
                            // PlayerDrawables.getDefaultSet() rather than building a new one.
                            return PlayerDrawables.getDefaultSet();
                        }
                        case 1: {
                            // The single element is read by index for lists and through the
                            // iterator otherwise, then passed to DigestedIndex.singletonSet.
                            return DigestedIndex.singletonSet(items instanceof List ? (Object) ((List) items).get(0) : (Object) items.iterator().next());
                        }
                        default: {
                            // The LinkedHashSet is presized by Hashing.capacityFor and keeps
                            // iteration order; duplicates collapse, so the result can be smaller
                            // than the collection.
                            return (Set) CollectionBinder.collect(items, new LinkedHashSet(Hashing.capacityFor(coll.size())));
                        }
                    }
                } else {
                    return ImmutableSets.wrap((Set) CollectionBinder.collect(items, new LinkedHashSet()));
                }
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Every case casts the first argument to MediaItem, so a target of another type fails with a
     * ClassCastException.
     */
    private Object dispatchAccess(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchBootstrap.seed())) {
            case 937: {
                final Object o = (Object) args[0];
                return ((MediaItem) o).index;
            }
            case 5780: {
                final Object o = (Object) args[0];
                return ((MediaItem) o).index;
            }
            case 5935: {
                final Object o = (Object) args[0];
                final Object value = (Object) args[1];
                ((MediaItem) o).index = (Integer) value;
                return null;
            }
            case 5963: {
                final Object o = (Object) args[0];
                final int value = (int) args[1];
                ((MediaItem) o).index = value;
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object get(Object target) {
        return (Object) dispatchAccess(198757, target);
    }

    @Override
    public int indexOf(Object target) {
        return (int) dispatchAccess(612428, target);
    }

    @Override
    public void set(Object target, Object value) {
        dispatchAccess(480703, target, value);
    }

    @Override
    public void setIndex(Object target, int index) {
        dispatchAccess(38933, target, index);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchAccess(selector, args);
    }

    /** Removes from the collection every element the sequence gives; true when it changed. */
    public static boolean forEachItem(Collection collection, ElementIterable elements) {
        // The sequence is walked once into a set, which drops duplicates before removeAll runs.
        Set remove = new LinkedHashSet();
        for (java.util.Iterator it = elements.iterator(); it.hasNext(); ) remove.add(it.next());
        // An empty sequence short-circuits to false without touching the collection.
        return !remove.isEmpty() && collection.removeAll(remove);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        boolean changed = false;
        // The non-short-circuiting |= makes every element get added even after changed has become
        // true.
        for (Object element : elements) changed |= collection.add(element);
        return changed;
    }

    public static boolean retainAll(Collection collection, Iterable elements) {
        Set keep = new LinkedHashSet();
        // An empty iterable leaves keep empty, so retainAll clears the collection.
        for (Object element : elements) keep.add(element);
        return collection.retainAll(keep);
    }

    // drops every one of the given elements from the collection; true when it changed
    public static boolean removeAll(java.util.Collection collection, Object[] elements) {
        // Duplicates in elements have no extra effect, since removeAll drops every match of each
        // value.
        return collection.removeAll(java.util.Arrays.asList(elements));
    }

    // the greatest element by the comparator (the first of equal ones), or null when there is none
    public static Object max(Iterable elements, java.util.Comparator comparator) {
        java.util.Iterator iterator = elements.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object max = iterator.next();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Only a strictly greater element replaces max, which is why the earliest of equal
            // elements stays.
            if (comparator.compare(max, next) < 0) {
                max = next;
            }
        }
        return max;
    }
}
