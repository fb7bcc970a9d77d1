package app.core

/** The smallest float of a sequence, or null when it is empty. */
object EdgeFinder {
    @JvmStatic
    fun find(elements: ElementIterable<*>): Float? {
        @Suppress("UNCHECKED_CAST")
        val iterator = elements.iterator() as Iterator<Float>
        if (!iterator.hasNext()) return null
        var min = iterator.next()
        while (iterator.hasNext()) {
            min = minOf(min, iterator.next())
        }
        return min
    }
}
