/*
 * Offers a shared-instance accessor and two static helpers, one boxing a float and one picking a
 * random array element; each forwards a fixed selector to a dispatcher that reduces it modulo a
 * divisor derived from DispatchKey and runs the matching case, and any other remainder yields
 * null.
 */
package app.core

public class FunctionUtils {
    // Routes a selector to the matching instance member body.
    private fun dispatchInstance(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x7c9f1820 xor DispatchKey.value())) {
            1 -> return SharedInstance.get()
            else -> return null
        }
    }

    public fun getInstance(): SharedInstance = dispatchInstance(487957) as SharedInstance

    public fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchInstance(selector, *args)

    public companion object {
        // Routes a selector to the matching static member body.
        @JvmStatic
        public fun dispatchStatic(selector: Int, vararg inputs: Any?): Any? {
            when (selector % (0x7c9f1820 xor DispatchKey.value())) {
                4 -> {
                    // Arguments arrive positionally in inputs, so the caller must pass the float
                    // first.
                    val value = inputs[0] as Float
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                    return java.lang.Float(value)
                }
                5 -> {
                    val elements = inputs[0] as Array<*>
                    val rnd = inputs[1] as RandomSource
                    // An empty array returns null before nextInt is reached, so the random source
                    // is never asked for a bound of zero.
                    if (elements.size == 0) return null
                    return elements[rnd.nextInt(elements.size)]
                }
                else -> return null
            }
        }

        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        public fun boxFloat(value: Float): java.lang.Float {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            return dispatchStatic(197824, value) as java.lang.Float
        }

        @JvmStatic
        public fun <T> pickElement(elements: Array<out T>, rnd: RandomSource): T? {
            @Suppress("UNCHECKED_CAST")
            return dispatchStatic(428615, elements, rnd) as T?
        }
    }
}
