package app.core

class CompositeIterable(@JvmField val source: ObservableWrapper6<*>) : ElementIterable<Any?> {

	private fun route(selector: Int, vararg args: Any?): Any? = when (selector % (0x7c9f1820 xor DispatchKey.value())) {
		2961 -> source.produce() as Iterator<*>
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
					value = Publishers.fromArray(arrayOf(first, second)).assemble(ContextHolder.get(), true, 2)
				}
				3 -> {
					val sequence = args[0] as ElementIterable<*>
					val combiner = args[1] as Combiner<Any?, Any?, Any?>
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
