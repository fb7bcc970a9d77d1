package app.core

object LongArrays {

    // Routes a member id to its body; the modulus depends on the runtime seed.
    @JvmStatic
    fun dispatch(p: Int, vararg args: Any?): Any? = when (p % (SeedGenerator.getSeed() xor 0x7c9f1820)) {
        3 -> {
            val source = args[0] as LongArray
            source.copyOf()
        }
        else -> null
    }

    @JvmStatic
    fun copyLongs(source: LongArray): LongArray = dispatch(369267, source) as LongArray

    @JvmStatic
    fun isReady(): Boolean = GuardedLockCheck.runLockedCheck()

    @JvmStatic
    fun get(array: LongArray, index: Int): Long = array[index]

    @JvmStatic
    fun getLong(array: LongArray, index: Int): Long = array[index]

    @JvmStatic
    fun elementAt(array: LongArray, index: Int): Long = array[index]

    @JvmStatic
    fun isEmpty(array: LongArray): Boolean = array.isEmpty()

    @JvmStatic
    fun indexOf(array: LongArray, element: Long): Int = array.indexOf(element)

    @JvmStatic
    fun toList(array: LongArray): List<Long> = array.toList()

    @JvmStatic
    fun drop(array: LongArray, n: Int): List<Long> = array.drop(n)

    @JvmStatic
    fun copyOfRange(array: LongArray, fromIndex: Int, toIndex: Int): LongArray = array.copyOfRange(fromIndex, toIndex)

    @JvmStatic
    fun safeEquals(first: String?, second: String?): Boolean = first == second

    // true when the array holds any element
    @JvmStatic
    fun check(array: LongArray): Boolean = array.isNotEmpty()
    // the last index of the array (-1 when empty)
    @JvmStatic
    fun intValueOf(array: LongArray): Int = array.size - 1

}
