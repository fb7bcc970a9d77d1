/*
 * Iterates a byte array in order, wrapping each byte as UnsignedByte, and also offers floor
 * division.
 */
package app.core

import java.util.NoSuchElementException

class ByteArrayIterator(
    @JvmField val array: ByteArray
) : Iterator<UnsignedByte> {

    @JvmField
    var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): UnsignedByte {
        if (index >= array.size) {
            throw NoSuchElementException(index.toString())
        }
        return UnsignedByte(array[index++])
    }

    companion object {
        /** Integer division rounded toward negative infinity. */
        @JvmStatic
        fun divide(a: Int, b: Short): Int {
            val q = a / b
            // When the signs differ and the division is inexact, truncation rounded up, so
            // subtract one: -7/2 truncates to -3 and returns -4.
            return if ((a xor b.toInt()) < 0 && b * q != a) q - 1 else q
        }
    }
}
