/*
 * Walks a CharArray through a public index that callers may read or reset to reposition; the
 * companion adds helpers pairing adjacent chars and summing selector results over a UShortArray.
 */
package app.core

/**
 * CharArrayIterator - char iterator for char arrays.
 */
class CharArrayIterator(@JvmField val chars: CharArray) : kotlin.collections.CharIterator() {
    @JvmField var index = 0
    private fun hasRemaining(): Boolean = index < chars.size
    override fun hasNext(): Boolean {
        return hasRemaining()
    }
    private fun readNext(): Char {
        // The post-increment has already run when the access throws, so index-- restores it and
        // hasNext stays false after the failure.
        return try { chars[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
    }
    override fun nextChar(): Char {
        return readNext()
    }

    companion object {
        // Pairs each char with the one following it.
        fun charPairs(s: CharSequence): List<Pair<Char, Char>> {
            val size = s.length - 1
            // For "ab" size is 1 and one pair ('a','b') results; input shorter than two chars
            // gives an empty list.
            if (size < 1) return emptyList()
            val result = ArrayList<Pair<Char, Char>>(size)
            for (i in 0 until size) {
                result.add(s[i] to s[i + 1])
            }
            return result
        }

        @OptIn(ExperimentalUnsignedTypes::class)
        fun sumOf(array: UShortArray, selector: (UShort) -> ULong): ULong {
            var sum: ULong = 0uL
            for (element in array) {
                // ULong addition wraps on overflow instead of throwing.
                sum += selector(element)
            }
            return sum
        }
        
    }
}
