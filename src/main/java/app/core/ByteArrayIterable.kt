/*
 * Wraps a ByteArray as an Iterable<Byte>; each iterator() call starts a new pass over the current
 * array contents.
 */
package app.core

/**
 * ByteArrayIterable - iterable wrapper for ByteArray.
 */
class ByteArrayIterable(
    @JvmField val bytes: ByteArray
) : Iterable<Byte> {
    private fun byteIterator() = bytes.iterator()
    override fun iterator(): Iterator<Byte> {
        return byteIterator()
    }

    companion object {
        /**
         * A tie or a NaN in b returns a, so maxOf(1.0, NaN) is 1.0 but maxOf(NaN, 1.0) is NaN.
         */
        fun maxOf(a: Double, b: Double): Double = if (a < b) b else a
        
    }
}
