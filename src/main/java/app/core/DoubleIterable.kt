/*
 * Exposes a DoubleArray as an Iterable of boxed Doubles, alongside static helpers for sorted
 * copying and short-array emptiness.
 */
package app.core

import java.util.SortedSet
import java.util.TreeSet

class DoubleIterable(@JvmField val listOfDoubles: DoubleArray) : Iterable<Double>, Marker5 {

    override operator fun iterator(): Iterator<Double> {
        return ArrayIterators.iterator(this.listOfDoubles) as Iterator<Double>
    }

    companion object {

        /**
         * Elements are gathered into a TreeSet ordered by comparator, so those it compares as
         * equal collapse into one entry.
         */
        @JvmStatic fun toSortedSet(iterable: Iterable<Any?>, comparator: Comparator<Any?>): SortedSet<Any?> {
            return IterableCollections.toCollection(iterable, TreeSet<Any?>(comparator)) as SortedSet<Any?>
        }

        @JvmStatic fun isEmpty(array: ShortArray): Boolean = array.size == 0
    }
}
