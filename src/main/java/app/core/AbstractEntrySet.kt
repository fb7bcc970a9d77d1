/*
 * Specialises a sized set for map entries, routing contains, remove and containsEntry through one
 * dispatch method. Each case is picked by the id modulo a value mixed with RandomSeeds.nextInt3(),
 * and unmatched cases fall back to the superclass dispatch.
 */
package app.core

internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractSizedSet<E>() {
    final override fun contains(element: E): Boolean = dispatch(323739, element) as Boolean

    final override fun remove(element: E): Boolean = dispatch(149057, element) as Boolean

    open fun containsEntry(element: Map.Entry<*, *>): Boolean = dispatch(118695, element) as Boolean

    abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean

    override fun dispatch(id: Int, vararg args: Any?): Any? = when (val index = id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
        3 -> super.remove(args[0] as E)
        // Any argument that is not a Map.Entry yields false, so matchesEntry only ever receives
        // entries.
        633 -> (args[0] as? Map.Entry<*, *>)?.let { entry ->
            (entry as? Map.Entry<K, V>)?.let(::matchesEntry) ?: false
        } ?: false
        3989 -> (args[0] as? Map.Entry<*, *>)?.let(::containsEntry) ?: false
        else -> super.dispatch(index, *args)
    }
}
