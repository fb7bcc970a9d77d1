/*
 * Iterates integers from first toward last by step, including last, as an IntIteratorBase.
 * hasNext, nextInt and stepSize each call dispatch with a fixed selector. The companion holds
 * string helpers, a seed accessor and an indexed DoubleArray read routed through dispatchStatic.
 */
package app.core

import java.util.NoSuchElementException

class IntRangeIterator(first: Int, val last: Int, val step: Int) : IntIteratorBase() {

    /**
     * The range is empty when it runs against the step, for example first 5, last 1, step 1. In
     * that case next starts at last.
     */
    public var hasMore: Boolean = if (step > 0) first <= last else first >= last
    var next = if (hasMore) first else last

    override fun hasNext(): Boolean { return dispatch(563162) as Boolean }

    fun stepSize(): Int { return dispatch(435207) as Int }

    override fun nextInt(): Int { return dispatch(454988) as Int }

    // Routes a call by its index to the member it selects; unknown indices go to the base class.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x7c9f1820 xor RandomSeeds.nextInt3())
        when (index) {
            2672 -> {
            return hasMore
}
            2 -> {
            val n = next
            // The end is detected by reaching last exactly. For first 1, last 7, step 3, the calls
            // return 1, 4 and 7, then hasMore turns false and one more call throws.
            if (n == last) {
                if (!hasMore) throw NoSuchElementException()
                hasMore = false
            }
            else {
                next += step
            }
            return n
}
            3 -> {
            return step
}
            else -> {
            return super.dispatch(index, *os)
}
        }
    }

    companion object {
        @JvmStatic
        fun decrypt(encoded: String, key: Short, step: Short): String = encoded

        @JvmStatic
        fun decode(encoded: String, key: Short, step: Short): String = encoded

        @JvmStatic
        fun next(): Int = RandomSeeds.nextInt()


        /**
         * Remainder 7 reads values[index], and every other remainder returns null.
         */
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
                7 -> {
                val values = os[0] as DoubleArray
                val index = os[1] as Int
                return values[index]
}
            }
            return null
        }

        // Each code point is decoded, shifted by its position and the offset, reduced by the key and re-encoded.
        @JvmStatic
        fun decodeString(encoded: String, offset: Short, key: Short): String {
            // Only the first count entries are used to build the result.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var count = 0
            while (reader.hasNextChar()) {
                val c = reader.nextChar()
                val codec = CharCodec.of(c)
                val value = codec.decode(c)
                codePoints[count] = codec.encode(offset + count + value - key)
                count++
            }
            return String(codePoints, 0, count)
        }

        fun valueAt(values: DoubleArray, i: Int): Double { return dispatchStatic(613249, values, i) as Double }
    }
}
