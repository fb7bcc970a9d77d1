/*
 * Orders nullable values by putting null before any non-null value and handing other pairs to a
 * wrapped comparator. It also holds two unrelated static helpers, one for byte arrays and one for
 * trimming leading characters. Instance and static calls each pass a fixed action code to their
 * own dispatcher, which reduces it by the Lock2-derived modulus. Unmatched codes yield null, which
 * the casting callers reject.
 */
package app.core

import java.util.Comparator

internal class NullSafeComparator<T> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int = dispatchPrivate(
        224_801,
        o1,
        o2
    ) as Int

    private fun dispatchPrivate(action: Int, vararg args: Any?): Any? =
        when (action % (0x7c9f1820 xor Lock2.seed())) {
            605 -> {
                val thisObj = args[0] as T
                val otherObj = args[1] as T
                // Identity is checked first, so two nulls or the same object compare as 0.
                // compare(null, x) gives -1 and compare(x, null) gives 1 for any non-null x, and
                // only two distinct non-null values reach comparator.
                if (thisObj === otherObj) 0 else if (thisObj == null) -1 else if (otherObj == null) 1 else comparator.compare(thisObj, otherObj)
            }
            else -> null
        }

    fun dispatch(action: Int, vararg args: Any?): Any? = dispatchPrivate(action, *args)

    @JvmField
    val comparator: Comparator<in T>

    constructor(comparator: Comparator<in T>) {
        this.comparator = comparator
    }

    companion object {
        @JvmStatic
        fun consumeBytes(bytes: ByteArray) {
            dispatchStatic(211_010, bytes)
        }

        @JvmStatic
        fun trimStart(sequence: CharSequence, vararg chars: Char): CharSequence =
            dispatchStatic(349_485, sequence, chars) as CharSequence

        // Routes the static operations by their reduced action code.
        @JvmStatic
        fun dispatchStatic(action: Int, vararg args: Any?): Any? =
            when (action % (0x7c9f1820 xor Lock2.seed())) {
                2 -> {
                    val bytes = args[0] as ByteArray
                    requireNonNullText(bytes, "")
                    // The array is null-checked before it is handed to ByteArrayFunctions.consume,
                    // and this branch always returns null.
                    ByteArrayFunctions.consume(bytes)
                    null
                }
                3 -> {
                    val sequence = args[0] as CharSequence
                    val chars = args[1] as CharArray
                    requireNonNullText(sequence, "")
                    requireNonNullText(chars, "")
                    // Drops the leading characters that are contained in chars.
                    var result: CharSequence = ""
                    for (index in 0 until sequence.length) {
                        if (sequence[index] !in chars) {
                            result = sequence.subSequence(index, sequence.length)
                            break
                        }
                    }
                    result
                }
                else -> null
            }
    }
}
