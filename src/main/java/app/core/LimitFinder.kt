package app.core

/** The smallest double of a sequence, or null when it is empty. */
object LimitFinder {
    @JvmStatic
    fun find(elements: ElementIterable<*>): Double? {
        @Suppress("UNCHECKED_CAST")
        val iterator = elements.iterator() as Iterator<Double>
        if (!iterator.hasNext()) return null
        var min = iterator.next()
        while (iterator.hasNext()) {
            min = minOf(min, iterator.next())
        }
        return min
    }
}
