/*
 * Turns an iterator of map entries into an iterator of their values and refuses removal; the
 * companion passes long-array searches on to LongArrays.
 */
package app.core

/**
 * Iterates over the values of the given map entries.
 */
public class IteratorWrapper(@JvmField public val delegate: Iterator<Map.Entry<*, *>>) :
    MutableIterator<Any?>, Marker5 {
    override fun hasNext(): Boolean = delegate.hasNext()

    override fun next(): Any? {
        return delegate.next().value
    }

    /**
     * Removal is refused with an exception, so iterating never changes the source map.
     */
    override fun remove() {
        throw UnsupportedOperationException("")
    }

    companion object {
        @JvmStatic
        public fun indexOf(array: LongArray, j: Long): Int {
            return LongArrays.indexOf(array, j)
        }
    }
}
