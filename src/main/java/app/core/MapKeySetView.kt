/*
 * Presents a map's keys as a set: size, membership and iteration each read the backing map at call
 * time, so the view follows later changes to the map.
 */
package app.core

class MapKeySetView(@JvmField val map: BaseMap<Any?, Any?>) : AbstractSet<Any?>() {

	private fun route(selector: Int, vararg args: Any?): Any? {
		val reduced = selector % (0x7c9f1820 xor DispatchKey.value())
		val value: Any?
		when (reduced) {
			1 -> value = map.size
			633 -> {
				val containedItem = args[0]
				value = map.containsKey(containedItem)
			}
			2961 -> {
				val iterator = map.entries.iterator()
				value = EntryIterator(iterator)
			}
			else -> return super.dispatch(reduced, *args)
		}
		return value
	}

	override fun contains(element: Any?): Boolean = route(646845, element) as Boolean

	@Suppress("UNCHECKED_CAST")
	override fun iterator(): Iterator<Any?> = route(635985) as Iterator<Any?>

	override val size: Int get() = route(270355) as Int

	override fun dispatch(selector: Int, vararg args: Any?): Any? = route(selector, *args)
}
