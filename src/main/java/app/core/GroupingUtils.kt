/*
 * Groups a keyed iterable's elements into a map, folding each key's later elements into its first
 * one. groupBy passes a fixed id to dispatchGroup, which picks a branch by the id modulo a
 * seed-derived divisor and returns null when no branch matches.
 */
package app.core

import java.util.LinkedHashMap

object GroupingUtils : Hooks() {
    @JvmStatic
    fun dispatchGroup(id: Int, vararg args: Any?): Any? {
        return when (id.toInt() % (0x7c9f1820 xor DispatchSeed.value())) {
            3 -> {
                val source = args[0] as KeyedIterable<Any?, Any?>
                val folder = args[1] as Folder<Any?, Any?, Any?, Any?>
                // Insertion order keeps keys as first seen; e.g. parity keys over [1, 2, 3, 4]
                // with a summing folder give {odd=4, even=6}.
                val map = LinkedHashMap<Any?, Any?>()
                val iterator = source.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val key = source.keyOf(element)
                    val accumulator = map[key]
                    // The first element of a key is stored as is; later ones are folded into it
                    map[key] = if (accumulator == null && !map.containsKey(key)) {
                        element
                    } else {
                        folder.fold(key, accumulator, element)
                    }
                }
                map
            }
            else -> null
        }
    }

    @JvmStatic
    fun <T, K, R> groupBy(
        source: KeyedIterable<T, K>,
        folder: Folder<K, R, T, R>
    ): Map<K, R> = dispatchGroup(151665, source, folder) as Map<K, R>
}
