/*
 * Wraps a FloatArray as an iterable of boxed floats and forwards array equality checks to
 * UserListHandler.deepEquals.
 */
package app.core

class FloatSequence(@JvmField val values: FloatArray) : Iterable<Float>, Marker5 {
    override fun iterator(): Iterator<Float> = values.iterator()
    companion object {
        @JvmStatic
        fun arraysEqual(a: Array<Any?>, b: Array<Any?>): Boolean {
            return UserListHandler.deepEquals(a, b)
        }
    }
}
