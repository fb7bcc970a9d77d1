/*
 * Wraps a supplier as an Iterable and offers two static helpers: one fetches a track selection
 * override from an OverrideSelector, and one joins two double arrays.
 */
package app.core

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

internal class OverrideIterable(
    val source: ValueSupplier2<Any?>,
) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        // Each iterator() call asks the supplier again, so the result is cast fresh every time.
        return source.get3() as Iterator<Any?>
    }

    companion object {
        @JvmStatic
        fun getOverride(source: OverrideSelector, trackGroups: TrackGroupArray, groupId: Int): DefaultTrackSelector.SelectionOverride? {
            return source.selectOverride(trackGroups, groupId, null)
        }

        // Returns a new array holding the elements of first followed by those of second.
        @JvmStatic
        fun concat(first: DoubleArray, second: DoubleArray): DoubleArray {
            // copyOf fills the added tail with zeros, and arraycopy then overwrites it; for
            // example [1,2] and [3] give [1,2,0], then [1,2,3].
            val result = first.copyOf(first.size + second.size)
            System.arraycopy(second, 0, result, first.size, second.size)
            return result
        }
    }
}
