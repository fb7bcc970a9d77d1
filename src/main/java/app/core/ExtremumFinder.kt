package app.core

/** The largest element of a sequence, or null when it is empty. */
object ExtremumFinder {
    @JvmStatic
    fun find(elements: ElementIterable<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val iterator = elements.iterator() as Iterator<Comparable<Any?>>
        if (!iterator.hasNext()) return null
        var max = iterator.next()
        while (iterator.hasNext()) {
            val e = iterator.next()
            if (max < e) max = e
        }
        return max
    }
}
