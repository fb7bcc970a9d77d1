/*
 * Holds helpers that route through id-based dispatchers: an instance dispatcher that creates an
 * empty Source, and a static one that either computes the maximum of numeric elements or wraps a
 * throwable into an observable. Each public method passes a fixed id; the dispatcher selects a
 * branch by the id modulo a seed-derived divisor and returns null when none matches.
 */
package app.core

import java.util.NoSuchElementException

class MathUtils4 {
    private fun dispatchPrivate(id: Int, vararg args: Any?): Any? {
        return when (id.toInt() % (0x7c9f1820 xor DispatchSeed.value())) {
            1 -> Source.create()
            else -> null
        }
    }

    fun empty(): Source = dispatchPrivate(309919) as Source

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchPrivate(id, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id.toInt() % (0x7c9f1820 xor DispatchSeed.value())) {
                4 -> {
                    val iterable = args[0] as ElementIterable<Any?>
                    val iterator = iterable.iterator()
                    // An empty iterable has no maximum, so it throws NoSuchElementException
                    // instead of returning a default.
                    if (!iterator.hasNext()) {
                        throw NoSuchElementException()
                    }
                    // Every element is widened to Double, so mixed Int and Double input compares
                    // by value; e.g. [3, 7.5, 2] gives 7.5.
                    var maxValue = (iterator.next() as Number).toDouble()
                    while (iterator.hasNext()) {
                        // Math.max returns NaN once any element is NaN, so one NaN makes the whole
                        // result NaN.
                        maxValue = Math.max(maxValue, (iterator.next() as Number).toDouble())
                    }
                    maxValue
                }

                5 -> {
                    val throwable = args[0] as Throwable
                    val caseSeed = CaseSeed.value()
                    val key = (((-31157).inv() and caseSeed) or (caseSeed.inv() and 0x79b4.inv())).toShort()
                    // Builds the null-check message code point by code point
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val keyValue = key.toInt()
                        codes[index] = codec.fromCode(((keyValue or index) and (keyValue.inv() or index.inv())) + codec.codeOf(codePoint))
                        index++
                    }
                    Checks.requireNonNull(throwable, String(codes, 0, index))
                    // The throwable is wrapped in a callable before it is placed in a
                    // CallableObservable2.
                    val callable = Callables.just(throwable)
                    val nameSeed = NameSeed.value()
                    Checks.requireNonNull(callable,
                        TextDecoder.decode("", ((nameSeed or 0xffffb0cd.toInt()) and (nameSeed.inv() or (-20275).inv())).toShort()))
                    // The value returned by Writer2.write is what fromThrowable casts to
                    // Observable5.
                    Writer2.write(CallableObservable2<Any?>(callable))
                }

                else -> null
            }
        }

        @JvmStatic
        fun max(iterable: ElementIterable<Any?>): Double = dispatchStatic(342892, iterable) as Double

        @JvmStatic
        fun fromThrowable(throwable: Throwable): Observable5<Any?> = dispatchStatic(619841, throwable) as Observable5<Any?>
    }
}
