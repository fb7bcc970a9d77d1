/*
 * Provides static helpers behind one dispatcher that reduces the selector by a DispatchKey-derived
 * modulus: one returns a shared default factory, the other keeps the characters that a predicate
 * rejects.
 */
package app.core

class CharListFilter : RecursionBase() {

	companion object {

		@JvmStatic
		@Suppress("UNCHECKED_CAST")
		fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
			val value: Any?
			when (selector % (0x7c9f1820 xor DispatchKey.value())) {
				4 -> value = DefaultFactory.INSTANCE
				5 -> {
					val chars = args[0] as CharArray
					val predicate = args[1] as KeyExtractor<Any?, Any?>
					val kept: MutableCollection<Any?> = ArrayList()
					val length = chars.size
					for (index in 0 until length) {
						val c = chars[index]
						// The predicate's result is cast to Boolean, so it must return one; for
						// 'a','1','b' with a digit test the list is 'a','b', in array order, and
						// an empty array gives an empty list.
						if (!(predicate.extractKey(c) as Boolean)) {
							kept.add(c)
						}
					}
					value = kept as List<*>
				}
				else -> return null
			}
			return value
		}

		@JvmStatic
		fun createFactory(): ThrowingBiFunction2<*, *, *> = dispatchStatic(13192) as ThrowingBiFunction2<*, *, *>

		@JvmStatic
		fun filterNot(chars: CharArray, predicate: KeyExtractor<Any?, Any?>): List<*> =
				dispatchStatic(468179, chars, predicate) as List<*>
	}
}
