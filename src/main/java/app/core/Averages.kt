/*
 * Averages a sequence of numbers and wraps a future with a timeout, both through one dispatcher.
 * Each public function passes a fixed action code and its arguments to dispatch. Dispatch reduces
 * the code by a modulus derived from Lock2.seed() and picks a branch. A code that matches no
 * branch yields null, which the non-null casts in the callers reject.
 */
package app.core

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

object Averages {
    fun average(elements: ElementIterable<Any?>): Double = dispatch(33_432, elements) as Double
    fun await(future: Future<*>, timeout: Long, unit: TimeUnit): AbstractCollector<Any?> = dispatch(640_081, future, timeout, unit) as AbstractCollector<Any?>

    // Routes an action code, reduced by the runtime key, to its operation.
    fun dispatch(action: Int, vararg args: Any?): Any? =
        when (action % (0x7c9f1820 xor Lock2.seed())) {
            462 -> {
                val elements = args[0] as ElementIterable<Any?>
                requireNonNullText(elements, decodeEmpty())
                var sum: Double = 0.0
                var count: Int = 0
                for (value in elements) {
                    // Each value must be a Number and is truncated through toLong. For example,
                    // 1.9 and 2.9 add up as 1 and 2 and average to 1.5.
                    sum += (value as Number).toLong().toDouble()
                    ++count
                    // An Int counter that wraps past Int.MAX_VALUE turns negative, and that is
                    // reported through throwError instead of dividing by a bad count.
                    if (count < 0) {
                        throwError()
                    }
                }
                // An empty iterable yields NaN explicitly.
                if (count == 0) {
                    Double.NaN
                } else sum / count
            }
            463 -> {
                val future = args[0] as java.util.concurrent.Future<*>
                val timeout = args[1] as Long
                val unit = args[2] as java.util.concurrent.TimeUnit
                requireNonNull(future, decodeEmpty())
                requireNonNull(unit, "")
                // The future, timeout and unit are bundled into RefreshAsyncTimeout, and whatever
                // AssemblyHooks.wrap returns becomes the result.
                AssemblyHooks.wrap(RefreshAsyncTimeout(future, timeout, unit))
            }
            else -> null
        }
}
