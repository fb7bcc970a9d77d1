/*
 * Wraps a value supplier as an iterable whose iterator comes from the supplier, and offers static
 * builders that merge two publishers or wrap an iterable with a combiner. Instance and static
 * calls each reduce the selector by a DispatchKey-derived modulus to pick a branch, and unmatched
 * remainders yield null.
 */
package app.core

class CompositeIterable(@JvmField val source: ValueSupplier2<*>) : ElementIterable<Any?> {

	private fun route(selector: Int, vararg args: Any?): Any? = when (selector % (0x7c9f1820 xor DispatchKey.value())) {
		// The supplier is asked again on every call, so each iterator() gets whatever it yields at
		// that moment; a non-Iterator result throws ClassCastException.
		2961 -> source.get3() as Iterator<*>
		else -> null
	}

	@Suppress("UNCHECKED_CAST")
	override fun iterator(): Iterator<Any?> = route(213969) as Iterator<Any?>

	override fun dispatch(selector: Int, vararg args: Any?): Any? = route(selector, *args)

	companion object {

		@JvmStatic
		@Suppress("UNCHECKED_CAST")
		fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
			val value: Any?
			when (selector % (0x7c9f1820 xor DispatchKey.value())) {
				2 -> {
					val first = args[0] as Publisher<*>
					val second = args[1] as Publisher<*>
					// the two sources merged, errors held to the end, at most 2 at once
					value = FlatMapEmitter<Publisher<*>, Any?>(ArrayPublisher<Publisher<*>>(arrayOf(first, second)),
							ClassFactoryC.defaultFactory() as ThrowingFunction3<Publisher<*>, Publisher<Any?>>, ContextHolder9.END, 2, Observable4.bufferSize())
				}
				3 -> {
					val sequence = args[0] as ElementIterable<*>
					val combiner = args[1] as Combiner<Any?, Any?, Any?>
					// The helper receives null as its third argument, and IterableFactory.from
					// turns it into the returned iterable.
					value = IterableFactory.from(CompositeIterableHelper(sequence, combiner, null))
				}
				else -> return null
			}
			return value
		}

		@JvmStatic
		fun combine(first: Publisher<*>, second: Publisher<*>): Observable5<*> =
				dispatchStatic(204416, first, second) as Observable5<*>

		@JvmStatic
		fun plusAssign(source: ElementIterable<*>, combiner: Combiner<Any?, Any?, Any?>): ElementIterable<*> =
				dispatchStatic(454989, source, combiner) as ElementIterable<*>
	}
}
