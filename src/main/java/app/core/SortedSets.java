/*
 * Copies an Iterable into a new TreeSet after passing it to MessageTask.checkNotNull, using the
 * same id dispatch, which returns null for unmatched ids.
 */
package app.core;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

public final class SortedSets {

    public static final SortedSet toSortedSet(final Iterable iterable) {
        return (SortedSet)SortedSets.dispatchStatic(534116, iterable);
    }

    public static Object dispatchStatic(final int methodId, final Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final Iterable iterable = (Iterable)args[0];
                final int seed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(iterable, ResourceStrings.decodeText("", (short)((seed | 0x3e82) & (~seed | ~16002))));
                // TreeSet orders by natural ordering and drops duplicates, so the elements must be
                // mutually Comparable.
                return (SortedSet)CollectionBinder.collect(iterable, (Collection)new TreeSet());
            }
            default: {
                return null;
            }
        }
    }
}
