package app.core

import java.util.NoSuchElementException

class LongRangeIterator(first: Long, last: Long, step: Long) : BaseLongIterator() {
    @JvmField val finalElement: Long = last
    @JvmField var hasNext: Boolean = if (step > 0) first <= last else first >= last
    @JvmField val step: Long = step
    @JvmField var next: Long = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }

    fun getStep(): Long = step

    companion object {
        @JvmStatic
        fun createFailure(exception: Throwable): Any =
            ResultBox.box(FailureResult(exception))

        @JvmStatic
        fun mapEntries(map: Map<*, *>, transform: KeyExtractor<Any?, Any?>): List<Any?> {
            val result = ArrayList<Any?>(map.size)
            for (entry in map.entries) {
                result.add(transform.extractKey(entry))
            }
            return result
        }
    }
}
