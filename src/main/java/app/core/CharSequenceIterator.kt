/*
 * Walks a CharSequence one char at a time by moving a public index forward. Its two static helpers
 * are separate from that: one appends a newline, and the other adds up the values a mapper gives
 * for each short.
 */
package app.core

import java.io.IOException

class CharSequenceIterator(@JvmField val sequence: CharSequence) : BaseCharIterator() {
    @JvmField
    var index = 0

    override fun hasNext(): Boolean {
        return index < sequence.length
    }

    override fun nextChar(): Char {
        // The post-increment returns the char at the current index and then moves past it. Nothing
        // here checks bounds, so callers must check hasNext first.
        return sequence[index++]
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun appendNewline(appendable: Appendable): Appendable {
            return appendable.append('\n')
        }

        @JvmStatic
        @Throws(IOException::class)
        fun sumMapped(ss: ShortArray, mapper: KeyExtractor<Any?, Any?>): Long {
            var sum = LongBoxer.of(0L)
            for (i in ss.indices) {
                // важно: short → Short → mapper.extractKey(obj) → LongBoxer → суммируем
                sum = sum.plus((mapper.extractKey(ss[i]) as LongBoxer).value)
            }
            return sum
        }
    }
}
