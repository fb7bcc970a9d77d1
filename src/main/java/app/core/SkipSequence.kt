package app.core

/** The elements of [source] at the positions from [startIndex] (inclusive) to [endIndex] (exclusive). */
class SkipSequence<T>(
    private val source: ElementIterable<T>,
    private val startIndex: Int,
    private val endIndex: Int
) : ElementIterable<T> {
    init {
        require(startIndex >= 0) { "startIndex should be non-negative, but is $startIndex" }
        require(endIndex >= 0) { "endIndex should be non-negative, but is $endIndex" }
        require(endIndex >= startIndex) { "endIndex should be not less than startIndex, but was $endIndex < $startIndex" }
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = source.iterator()
        var position = 0

        private fun drop() {
            while (position < startIndex && iterator.hasNext()) {
                iterator.next()
                position++
            }
        }

        override fun hasNext(): Boolean {
            drop()
            return position < endIndex && iterator.hasNext()
        }

        override fun next(): T {
            drop()
            if (position >= endIndex) throw NoSuchElementException()
            position++
            return iterator.next()
        }
    }
}
