/*
 * Holds compile-time Int width and range constants; start and stop do nothing.
 */
package app.core

object IntConstants {

    const val BITS: Int = 32
    const val MAX_VALUE: Int = 2147483647
    const val MIN_VALUE: Int = -2147483648
    const val LOG_SIZE: Int = 4

    @SinceKotlin("1.3")
    @JvmStatic
    fun start() {
    }

    @SinceKotlin("1.3")
    @JvmStatic
    fun stop() {
    }
}
