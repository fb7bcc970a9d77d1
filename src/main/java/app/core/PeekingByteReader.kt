/*
 * Iterates a buffered stream's bytes by reading one byte ahead. hasNext and nextByte both call
 * peekNext, which reads at most one byte until that byte is consumed. The companion adds a boolean
 * prefix filter and an int-to-long conversion.
 */
package app.core

import java.io.BufferedInputStream
import java.util.NoSuchElementException

class PeekingByteReader(val stream: BufferedInputStream) : AbstractByteIterator() {
    var peeked = false
    var ended = false
    var nextByte = -1

    companion object {
        @JvmStatic
        fun takeWhile(array: BooleanArray, predicate: KeyExtractor<Any?, Any?>): List<Boolean> {
            val list = ArrayList<Boolean>()
            for (z in array) {
                // Stops at the first rejected element, so [true, false, true] with an identity
                // predicate gives [true].
                if (!(predicate.extractKey(z) as Boolean)) {
                    break
                }
                list.add(z)
            }
            return list
        }

        @JvmStatic
        fun toLong(i: Int): Long = UnitConversions.convert(i, ConversionUnit.BASE)
    }

    override fun hasNext(): Boolean {
        peekNext()
        return !ended
    }

    // Reads one byte ahead unless a byte is already buffered or the stream has ended
    private fun peekNext() {
        if (!peeked && !ended) {
            nextByte = stream.read()
            peeked = true
            // Once ended is true, peekNext never reads again.
            ended = nextByte == -1
        }
    }

    override fun nextByte(): Byte {
        peekNext()
        if (!ended) {
            val b = nextByte.toByte()
            // Clearing peeked makes the next call read a fresh byte.
            peeked = false
            return b
        }
        throw NoSuchElementException("")
    }
}
