package app.core

/**
 * Continuation that invokes [block] with [receiver] and itself on its first resume,
 * then hands back the result it is resumed with.
 */
class DeepRecursiveContinuation(
	completion: Callback2<Any?>,
	context: Container?,
	@JvmField val block: Combiner<Any?, Any?, Any?>?,
	@JvmField val receiver: Any?,
) : InterceptedContinuation(completion, context) {

	@JvmField
	var label: Int = 0

	private fun resumeState(id: Int, vararg args: Any?): Any? {
		// Calls are routed by the remainder of their key.
		val key = id % (0x7c9f1820 xor RandomSeeds.nextInt3())
		return when (key) {
			2 -> {
				val result = args[0]
				val state = this.label
				when (state) {
					0 -> {
						this.label = 1
						ResultUnwrapper.throwOnFailure(result)
						(block as Combiner<Any?, Any?, Any?>).invoke(receiver, this)
					}

					1 -> {
						this.label = 2
						ResultUnwrapper.throwOnFailure(result)
						result
					}

					else -> throw IllegalStateException("")
				}
			}

			else -> super.dispatchOverride(key, *args)
		}
	}

	override fun invokeSuspend(result: Any): Any? {
		return resumeState(600056, result)
	}

	public override fun dispatchOverride(id: Int, vararg args: Any?): Any? {
		return resumeState(id, *args)
	}
}
