/*
 * Holds up to capacity items in a fixed slot array that is filled in order, and splices those
 * items' contents into a copy of a base array. Every dispatch case reads the shared items array;
 * the append case also advances count. The subclass's measure supplies each item's length for both
 * the size sum and the merge.
 */
package app.core

abstract class FixedList <T : Any>(@JvmField val capacity: Int) {

    /**
     * The array is created as Object[] and cast, so the element type is only checked where items
     * are read back. Slots from count upward stay null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val items: Array<T?> = arrayOfNulls<Any?>(capacity) as Array<T?>;
    /**
     * Next free slot. Appending has no bound check, so adding more than capacity items throws
     * ArrayIndexOutOfBoundsException.
     */
    @JvmField
    var count = 0;

    // Routes a member id to its body; the modulus depends on the runtime seed.
    @Suppress("UNCHECKED_CAST")
    open fun dispatch(p: Int, vararg args: Any?): Any? = when (p % (SeedGenerator.getSeed() xor 0x7c9f1820)) {
        1 -> {
            items[count++] = args[0] as T
            null
        }
        // An empty slot counts as 1. With capacity 3 and one item of measure 4 in slot 0, the
        // total is 4+1+1=6.
        3 -> {
            var total = 0
            for (i in 0 until capacity) {
                val item = items[i]
                total += if (item != null) measure(item) else 1
            }
            total
        }
        4 -> {
            // Copies left into right, putting each stored item's contents in place of its slot.
            val left = args[0] as T
            val right = args[1] as T
            var writeIndex = 0
            var lastCopied = 0
            for (i in 0 until capacity) {
                val item = items[i]
                if (item != null) {
                    val gapLength = i - lastCopied
                    // Only the stretch of left since the previous filled slot is copied, and only
                    // when it is non-empty.
                    if (lastCopied < i) {
                        System.arraycopy(left, lastCopied, right, writeIndex, gapLength)
                        writeIndex += gapLength
                    }
                    val size = measure(item)
                    System.arraycopy(item, 0, right, writeIndex, size)
                    writeIndex += size
                    // Skips slot i of left, because the item's contents took its place. With
                    // capacity 3 and an item of size 2 in slot 1, right gets left[0], then the
                    // item's two elements, then left[2].
                    lastCopied = i + 1
                }
            }
            if (lastCopied < capacity) {
                System.arraycopy(left, lastCopied, right, writeIndex, capacity - lastCopied)
            }
            right
        }
        else -> null
    }

    /**
     * Must equal the number of elements System.arraycopy may take from the item, or the merge copy
     * fails.
     */
    abstract fun measure(item: T): Int

    @Suppress("UNCHECKED_CAST")
    fun merge(left: T, right: T): T = dispatch(296734, left, right) as T

    fun add(item: T) {
        dispatch(112099, item)
    }

    fun size(): Int = dispatch(547305) as Int

    fun callMember(p: Int, vararg args: Any?): Any? = dispatch(p, *args)

    companion object {

        @JvmStatic
        fun reset() {
            dispatchStatic(92324)
        }

        @JvmStatic
        fun dispatchStatic(p: Int, vararg args: Any?): Any? = when (p % (SeedGenerator.getSeed() xor 0x7c9f1820)) {
            8 -> null
            else -> null
        }

    }

}
