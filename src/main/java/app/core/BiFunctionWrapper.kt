/*
 * Adapts a Combiner to a two-argument function; every call passes through route, which handles the
 * combining case itself and hands other reduced selectors to FunctionBase.
 */
package app.core

class BiFunctionWrapper(@JvmField val delegate: Combiner<Any?, Any?, Any?>) : FunctionBase<Any?>(2), Combiner<Any?, Any?, Any?> {

	private fun route(selector: Int, vararg args: Any?): Any? {
		val reduced = selector % (0x7c9f1820 xor DispatchKey.value())
		return when (reduced) {
			5292 -> {
				val first = args[0]
				val second = args[1]
				// A non-Number first argument throws ClassCastException, and toInt truncates, so
				// 3.7 becomes 3; the delegate's own result is dropped and the second argument is
				// returned.
				val index = (first as Number).toInt()
				delegate.combine(index, second)
				second
			}
			else -> super<FunctionBase>.dispatch(reduced, *args)
		}
	}

	override fun invoke(first: Any?, second: Any?): Any? = route(354774, first, second)

	override fun dispatch(selector: Int, vararg args: Any?): Any? = route(selector, *args)
}
