/*
 * Holds Float limits as compile-time constants and also as getter properties that return the
 * matching kotlin Float values through dispatch. The annotation functions only call
 * staticDispatch, and every case there returns null. dispatch picks its case by the id modulo a
 * value mixed with RandomSeeds.nextInt3(). An unmatched case returns null, which then fails the
 * Float cast in the getter.
 */
package app.core

object NumberLimits {
    /**
     * Dividing by zero in float arithmetic yields the infinities and NaN instead of throwing.
     */
    const val NEGATIVE_INFINITY: Float = -1.0F / 0.0F
    const val SIZE_BYTES: Int = 4
    /**
     * This is the smallest positive subnormal float, not the most negative value.
     */
    const val MIN_VALUE: Float = 1.4E-45F
    const val MAX_VALUE: Float = 3.4028235E38F
    const val SIZE_BITS: Int = 32
    const val NaN: Float = 0.0F / 0.0F
    const val POSITIVE_INFINITY: Float = 1.0F / 0.0F

    val maxValue: Float
        get() = dispatch(389047) as Float

    val minValue: Float
        get() = dispatch(191228) as Float

    val negativeInfinity: Float
        get() = dispatch(158259) as Float

    val nan: Float
        get() = dispatch(32974) as Float

    val positiveInfinity: Float
        get() = dispatch(191231) as Float

    @JvmStatic
    @SinceKotlin("1.4")
    fun negativeInfinityAnnotations() {
        staticDispatch(92330)
    }

    @JvmStatic
    @SinceKotlin("1.4")
    fun sizeBytesAnnotations() {
        staticDispatch(593468)
    }

    @JvmStatic
    @SinceKotlin("1.4")
    fun minValueAnnotations() {
        staticDispatch(39574)
    }

    @JvmStatic
    @SinceKotlin("1.4")
    fun maxValueAnnotations() {
        staticDispatch(336305)
    }

    @JvmStatic
    @SinceKotlin("1.4")
    fun sizeBitsAnnotations() {
        staticDispatch(547311)
    }

    @JvmStatic
    @SinceKotlin("1.4")
    fun nanAnnotations() {
        staticDispatch(435217)
    }

    @JvmStatic
    @SinceKotlin("1.4")
    fun positiveInfinityAnnotations() {
        staticDispatch(13200)
    }

    @JvmStatic
    fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
        8, 9, 10, 11, 12, 13, 14 -> null
        else -> null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = when ((id % (0x7c9f1820 xor RandomSeeds.nextInt3()))) {
        1 -> {
            Float.MAX_VALUE
        }
        2 -> {
            Float.MIN_VALUE
        }
        3 -> {
            Float.NEGATIVE_INFINITY
        }
        4 -> {
            Float.NaN
        }
        5 -> {
            Float.POSITIVE_INFINITY
        }
        else -> null
    }
}
