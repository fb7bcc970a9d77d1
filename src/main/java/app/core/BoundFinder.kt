package app.core

/** The largest double of a sequence, or null when it is empty. */
object BoundFinder {
    @JvmStatic
    fun find(elements: ElementIterable<*>): Double? {
        @Suppress("UNCHECKED_CAST")
        val iterator = elements.iterator() as Iterator<Double>
        if (!iterator.hasNext()) return null
        var max = iterator.next()
        while (iterator.hasNext()) {
            max = maxOf(max, iterator.next())
        }
        return max
    }
}
