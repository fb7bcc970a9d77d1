/*
 * Wraps a CharSequence as an Iterable of Char, and its companion groups a collection's elements
 * into per-key lists and builds a session from six publishers. Each method passes a fixed integer
 * selector to a dispatch method. That method reduces the selector modulo a divisor derived from
 * RandomSeeds.nextInt3() and picks a branch by the remainder. A remainder with no branch yields
 * null.
 */
package app.core

class CharSequenceIterable2(val sequence: CharSequence) : Iterable<Char>, ElementIterable<Char> {

    private fun iterator(i: Int, vararg os: Any?): Any? {
        // Only the remainder picks the branch. The selector sent by iterator() must land on 2961,
        // otherwise null comes back and the cast in iterator() fails.
        when (i % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            2961 -> {
            return ListenerDispatcher.iteratorOf(sequence)
}
            else -> {
            return null
}
        }
    }
    override fun iterator(): Iterator<Char>  { return iterator(411789) as Iterator<Char> }

    override fun dispatch(i: Int, vararg os: Any?): Any? = iterator(i, *os)

    companion object {

        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
                3 -> {
                // The argument order here (collection at os[0], key function at os[1], value
                // function at os[2]) must match the order groupBy passes them.
                val keyFn = os[1] as KeyExtractor<Any?, Any?>
                val valueFn = os[2] as KeyExtractor<Any?, Any?>
                val collection = os[0] as ElementIterable<Any?>
                // LinkedHashMap keeps keys in the order they are first seen.
                val destination = LinkedHashMap<Any?, Any?>()
        val iterator = collection.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            val key = keyFn.extractKey(element)
            // The first occurrence of a key creates its list, and later ones append to it. For
            // example, elements a1, b1, a2 keyed by their first letter give a=[v(a1), v(a2)] and
            // b=[v(b1)], with values in input order.
            var list = destination[key] as? MutableList<Any?>
            if (list == null) {
                list = ArrayList<Any?>()
                destination[key] = list
            }
            list.add(valueFn.extractKey(element))
        }

        return destination
}
                2 -> {
                // The six publishers come from os[0] to os[5], and the combiner from os[6] goes
                // through ClassFactoryC.toArrayFunction. The buffer size comes from
                // Observable4.bufferSize().
                return SessionFactory.createSession(
                    arrayOf(
                        os[0] as Publisher<Any?>,
                        os[1] as Publisher<Any?>,
                        os[2] as Publisher<Any?>,
                        os[3] as Publisher<Any?>,
                        os[4] as Publisher<Any?>,
                        os[5] as Publisher<Any?>
                    ),
                    ClassFactoryC.toArrayFunction(os[6] as app.core.SixArgFunction<Any?, Any?, Any?, Any?, Any?, Any?, Any?>),
                    Observable4.bufferSize()
                )
}
            }
            return null
        }

        // Passes its arguments in declaration order as os[0] to os[6] and casts the result to
        // Observable5.
        fun createSorted(
            publisher1: Publisher<Any?>,
            publisher2: Publisher<Any?>,
            publisher3: Publisher<Any?>,
            publisher4: Publisher<Any?>,
            publisher5: Publisher<Any?>,
            publisher6: Publisher<Any?>,
            combiner: SixArgFunction<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
        ): Observable5<Any?>  { return dispatchStatic(230792, publisher1, publisher2, publisher3, publisher4, publisher5, publisher6, combiner) as Observable5<Any?> }

        // Returns a map from each extracted key to the list of value-function results, in
        // encounter order.
        fun groupBy(
            collection: ElementIterable<Any?>,
            keyFn: KeyExtractor<Any?, Any?>,
            valueFn: KeyExtractor<Any?, Any?>,
        ): Map<Any?, Any?>  { return dispatchStatic(593463, collection, keyFn, valueFn) as Map<Any?, Any?> }
    }

}
