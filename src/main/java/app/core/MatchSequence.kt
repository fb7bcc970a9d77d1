/*
 * MatchSequence stores a text, a start index, a limit and a nextMatch finder, and hands itself to
 * MatchIterator, which produces the IntRange items. Its companion also holds a float-array range
 * copy, published to the JVM under the name guard.
 */
package app.core

class MatchSequence(
    @JvmField val sequence: CharSequence,
    @JvmField val startIndex: Int,
    @JvmField val limit: Int,
    @JvmField val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : kotlin.sequences.Sequence<IntRange> {

    /** 次の一致範囲を順に返すイテレーターを生成します。 */
    override fun iterator(): Iterator<IntRange> = MatchIterator(this)

    companion object {
        // Takes its arguments packed as varargs, so the Ints arrive boxed and are cast back.
        private fun copyFloatRangeImpl(vararg objects: Any?): FloatArray {
            val array = objects[0] as FloatArray
            val fromIndex = objects[1] as Int
            val toIndex = objects[2] as Int
            JavaMethodBinding.checkFromToIndex(toIndex, array.size)
            // Arrays.copyOfRange throws IllegalArgumentException when fromIndex > toIndex; for
            // example, [1f, 2f, 3f, 4f] with 1 and 3 gives [2f, 3f].
            val copyOfRange = java.util.Arrays.copyOfRange(array, fromIndex, toIndex)
            return copyOfRange
        }

        /** 指定範囲をコピーした新しい配列を返します。 */
        @JvmStatic
        @JvmName(name = "guard")
        fun `guard`(array: FloatArray, fromIndex: Int, toIndex: Int): FloatArray {
            return copyFloatRangeImpl(array, fromIndex, toIndex)
        }
    }
}
