/*
 * Presents a map's values as a read-only collection, with size and contains answered by the map
 * and iteration driven by its entries.
 */
package app.core

class MapValuesSet constructor(val map: BaseMap<Any?, Any?>) : AbstractCollection<Any?>() {
    override val size: Int get() = map.size
    override fun contains(element: Any?): Boolean = map.containsValue(element)

    // Walks the values through the map's entry iterator
    override fun iterator(): Iterator<Any?> = MapValueIterator(map.entries.iterator())

    companion object {
        @JvmStatic
        fun toSet(values: DoubleArray): Set<*> = when (values.size) {
            0 -> EmptySets.EMPTY as Set<*>
            1 -> SingletonSets.of(values[0])
            else -> ArrayCollecting.toCollection(values, LinkedHashSet<Double>(Capacities.mapCapacity(values.size))) as Set<*>
        }
    }
}
