/*
 * Holds one static helper returning the smaller of two ints.
 */
package app.core

class IntMath2 constructor() {
    companion object {
        @JvmStatic
        fun min(a: Int, b: Int): Int = minOf(a, b)
    }
}
