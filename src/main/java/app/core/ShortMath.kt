/*
 * Computes a floored remainder of two shorts, whose sign follows the divisor, through a static
 * handler chosen by the remainder of an id.
 */
package app.core

class ShortMath : MathBase() {
    companion object {
        @JvmStatic
        fun handleStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x7c9f1820 xor DispatchKey.get())) {
                5 -> {
                    val dividend = args[0] as Short
                    val divisor = args[1] as Short
                    val rem = dividend % divisor
                    // Adds the divisor when the remainder is non-zero and its sign differs from the divisor's
                    val signMix = rem xor divisor.toInt()
                    val nonZero = -rem or rem
                    // The shift gives a mask of all ones only when signMix and nonZero are both
                    // negative. Example: -7 and 3 give rem -1, both terms are negative, so adjust
                    // is 3 and the result is 2.
                    val adjust = divisor.toInt() and ((signMix and nonZero) shr 31)
                    return (rem + adjust).toShort()
                }
                else -> return null
            }
        }

        @JvmStatic
        fun remainder(p1: Short, p2: Short): Short {
            return handleStatic(389051, p1, p2) as Short
        }
    }

}
