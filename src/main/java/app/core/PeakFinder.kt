package app.core

/** The smallest element of a sequence, or null when it is empty. */
object PeakFinder {
    @JvmStatic
    fun find(elements: ElementIterable<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val iterator = elements.iterator() as Iterator<Comparable<Any?>>
        if (!iterator.hasNext()) return null
        var min = iterator.next()
        while (iterator.hasNext()) {
            val e = iterator.next()
            if (min > e) min = e
        }
        return min
    }
}
