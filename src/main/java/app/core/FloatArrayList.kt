/*
 * Presents a FloatArray as a read-only, random-access list of Float. Each overridden query sends a
 * fixed key to dispatchFloats. That method reduces the key by a runtime modulus and answers from
 * values, handing any unmatched branch to the base class's dispatch.
 */
package app.core

import java.util.RandomAccess

class FloatArrayList(val values: FloatArray) : AbstractFloatList<Float>(), RandomAccess {
    override val size: Int get() = dispatchFloats(382453) as Int
    override fun get(index: Int): Float = dispatchFloats(502077, index) as Float
    override fun contains(element: Float): Boolean = dispatchFloats(653439, element) as Boolean
    override fun indexOf(element: Float): Int = dispatchFloats(154435, element) as Int
    override fun lastIndexOf(element: Float): Int = dispatchFloats(187603, element) as Int
    override fun isEmpty(): Boolean = dispatchFloats(312789) as Boolean

    override fun dispatch(key: Int, vararg args: Any?): Any? = dispatchFloats(key, *args)

    // The key is reduced to a branch number by a runtime modulus; unknown branches go to the base class.
    private fun dispatchFloats(key: Int, vararg args: Any?): Any? {
        val branch = key % (0x7c9f1820 xor RandomSeeds.nextInt3())
        return when (branch) {
            633 -> {
                val element = args[0]
                // Matching compares raw bit patterns, so NaN finds NaN while 0.0f and -0.0f do not
                // match each other; a non-Float argument gives false.
                if (element !is Float) false else values.any { it.toBits() == element.toBits() }
            }
            2773 -> {
                val element = args[0]
                // Gives -1 both when the value is absent and when the argument is not a Float; the
                // branch below does the same, searching from the end.
                if (element !is Float) -1 else values.indexOfFirst { it.toBits() == element.toBits() }
            }
            2971 -> {
                val element = args[0]
                if (element !is Float) -1 else values.indexOfLast { it.toBits() == element.toBits() }
            }
            1 -> values.size
            2871 -> values.size == 0
            // An out-of-range index surfaces as the array's ArrayIndexOutOfBoundsException.
            933 -> values[args[0] as Int]
            else -> super.dispatch(branch, *args)
        }
    }
}
