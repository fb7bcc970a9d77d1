package app.core

/** The smallest element of a sequence by a comparator, or null when it is empty. */
object OrderFinder {
    @JvmStatic
    fun find(elements: ElementIterable<*>, comparator: Comparator<*>): Any? {
        val iterator = elements.iterator()
        @Suppress("UNCHECKED_CAST")
        val order = comparator as Comparator<Any?>
        if (!iterator.hasNext()) return null
        var min = iterator.next()
        while (iterator.hasNext()) {
            val e = iterator.next()
            if (order.compare(min, e) > 0) min = e
        }
        return min
    }
}
