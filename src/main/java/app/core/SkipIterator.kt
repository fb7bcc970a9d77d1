/*
 * Iterates a source's iterable after dropping its first count elements. The dropping happens
 * lazily, on the first hasNext or next call. The remaining field is how many elements are still to
 * be dropped; it reaches 0 once dropping runs or the source ends. The companion tests what kind of
 * iterator a value is and runs a sort and then a reverse over a byte range.
 */
package app.core

class SkipIterator(source: SkippableSource) : MutableIterator<Any?>, Marker5 {

    @JvmField
    val iterator: Iterator<Any?> = source.iterable.iterator()
    /**
     * A value of zero or less means nothing is dropped.
     */
    @JvmField
    var remaining = source.count

    companion object {

        @JvmStatic
        fun isIterator(value: Any?): Boolean = dispatchStatic(428617, value) as Boolean

        // Routes a member id to its body; the modulus depends on the runtime seed.
        @JvmStatic
        fun dispatchStatic(p: Int, vararg args: Any?): Any? = when (p % (SeedGenerator.getSeed() xor 0x7c9f1820)) {
            // Both callees get the same range, with sorting done before reversing. Swapping the
            // two calls would change the bytes that result.
            6 -> {
                val value = args[0] as ByteArray
                val offset = args[1] as Int
                val remaining = args[2] as Int
                ByteArrays.sortRange(value, offset, remaining)
                ClickDelegate2.reverse(value, offset, remaining)
                null
            }
            // True for any iterator that is not a Marker5, or that is also a Marker7. Null and
            // non-iterators give false.
            7 -> {
                val value = args[0] as? Iterator<*>
                value != null && (value !is Marker5 || value is Marker7)
            }
            else -> null
        }

        @JvmStatic
        fun decodeBytes(value: ByteArray, offset: Int, remaining: Int) {
            dispatchStatic(263766, value, offset, remaining)
        }

    }

    private fun dispatch(p: Int, vararg args: Any?): Any? = when (p % (SeedGenerator.getSeed() xor 0x7c9f1820)) {
        1 -> iterator
        2 -> remaining
        3 -> {
            remaining = args[0] as Int
            null
        }
        // Stops early if the source runs out. With count 3 and two elements, both are dropped,
        // remaining becomes 1, and hasNext is false.
        5 -> {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
            null
        }
        // Dropping runs before every query, so the first result is the element that follows the
        // dropped ones.
        2672 -> {
            ensureSkipped()
            iterator.hasNext()
        }
        3086 -> {
            ensureSkipped()
            iterator.next()
        }
        3986 -> throw UnsupportedOperationException("")
        else -> null
    }

    // Drops the leading elements still counted in remaining.
    private fun ensureSkipped() {
        dispatch(613247)
    }

    override fun hasNext(): Boolean = dispatch(424688) as Boolean

    override fun next(): Any? = dispatch(458072)

    override fun remove() {
        dispatch(63332)
    }

    @Suppress("UNCHECKED_CAST")
    fun getSource(): Iterator<Any?> = dispatch(342889) as Iterator<Any?>

    fun getRemaining(): Int = dispatch(586868) as Int

    /**
     * A new value takes effect on the next hasNext or next call, because the dropping loop checks
     * remaining again each time.
     */
    fun setRemaining(value: Int) {
        dispatch(39567, value)
    }

    fun callMember(p: Int, vararg args: Any?): Any? = dispatch(p, *args)

}
