/*
 * Splits a sequence into the ranges between successive matches: each element runs from the end of
 * the previous match to the start of the next, and a last element runs to the sequence end.
 * hasNext and next share a cached state, so ensureState computes each element once however the two
 * calls interleave.
 */
package app.core

import java.util.NoSuchElementException

class MatchIterator(
        private val matcher: MatchSequence) : Iterator<IndexRange> {

    var nextMatch: IndexRange? = null
    /**
     * Clamped into 0..length so an out-of-range start still gives valid ranges.
     */
    var startIndex: Int = Bounds.clamp(this.matcher.startIndex, 0, this.matcher.sequence.length)
    var searchFrom: Int = this.startIndex
    // -1: 未计算, 0: 已结束, 1: 有下一项.
    var state: Int = -1
    var matchCount: Int = 0

    private fun ensureState() {
        // A negative searchFrom means the final range was already produced.
        if (this.searchFrom < 0) {
            this.state = 0
            this.nextMatch = null
        } else {
            // With limit 2, the first call counts 1 and searches, and the second counts 2 and
            // returns the rest as the final range, so at most limit ranges come out.
            if (this.matcher.limit > 0 && ++this.matchCount >= this.matcher.limit || this.searchFrom > this.matcher.sequence.length) {
                this.nextMatch = IndexRange(this.startIndex, JsonRequestTask.lengthOf(this.matcher.sequence))
                this.searchFrom = -1
            } else {
                val pair = (this.matcher.nextMatch).invoke(this.matcher.sequence, this.searchFrom)
                if (pair == null) {
                    this.nextMatch = IndexRange(this.startIndex, JsonRequestTask.lengthOf(this.matcher.sequence))
                    this.searchFrom = -1
                } else {
                    val match = pair.first as Int
                    val length = pair.second as Int
                    // For "a,b" with a match at 1 of length 1, this yields 0 until 1 and the next
                    // range starts at 2.
                    this.nextMatch = RangeSupport.until(this.startIndex, match)
                    this.startIndex = match + length
                    // 空匹配时向后移一位，避免在同一位置反复匹配.
                    this.searchFrom = this.startIndex + (if (length == 0) 1 else 0)
                }
            }
            this.state = 1
        }
    }

    override fun next(): IndexRange {
        if (this.state == -1) {
            this.ensureState()
        }
        if (this.state == 0) {
            throw NoSuchElementException()
        }
        val result = this.nextMatch as IndexRange
        // Resetting to -1 makes the next hasNext or next compute a fresh element.
        this.nextMatch = null
        this.state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (this.state == -1) {
            this.ensureState()
        }
        return this.state == 1
    }

    companion object {
        // 序列为空时清空集合.
        @JvmStatic
        fun <T> retainAll(collection: MutableCollection<T>, elements: ElementSequence<T>): Boolean {
            val other = CollectionConversions.toCollection(elements)
            return if (!other.isEmpty()) collection.retainAll(other) else CollectionClearing.retainNone(collection)
        }
    }
}
