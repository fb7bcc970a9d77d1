/*
 * Gathers helpers behind one selector-reduced dispatcher: one replaces a stored failure with a
 * recovery value, and one reads a character or falls back for an index out of range.
 */
package app.core

object SafeCalls {

	@JvmStatic fun warmUp() {
		dispatchStatic(646213)
	}

	@JvmStatic
	fun recover(result: Any?, transform: KeyExtractor<Any?, Any?>): Any? = dispatchStatic(309920, result, transform)

	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
		var value: Any? = null
		when (selector % (0x7c9f1820 xor DispatchKey.value())) {
			1 -> {}
			2 -> {
				value = args[0]
				val transform = args[1] as KeyExtractor<Any?, Any?>
				// The argument is a raw Result value; wrapping it unchecked exposes a stored failure
				val error = Result.success(value).exceptionOrNull()
				if (error != null) {
					// Only a found failure is passed to transform; otherwise the argument is
					// returned unchanged.
					value = transform.extractKey(error)
				}
			}
			3 -> {
				val chars = args[0] as CharArray
				val index = args[1] as Int
				val fallback = args[2] as KeyExtractor<Any?, Any?>
				// A negative index, or one past ArrayBounds.lastIndex, goes to fallback, whose
				// result must be a Char or the cast throws.
				value = if (index >= 0 && index <= ArrayBounds.lastIndex(chars)) chars[index]
						else fallback.extractKey(index) as Char
			}
			else -> return null
		}
		return value
	}

	@JvmStatic
	fun charAtOrDefault(chars: CharArray, index: Int, fallback: KeyExtractor<Any?, Any?>): Char =
			dispatchStatic(560493, chars, index, fallback) as Char
}
