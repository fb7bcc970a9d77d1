/*
 * Fills a fixed-size IntArray and routes its operations through one dispatch method, falling back
 * to FixedList's dispatch for unmatched cases. add stores at the running count, measure reports an
 * IntArray's length, and merge passes the data and a fresh array of size() to the inherited merge.
 * The companion adds a ShortArray search that accepts only a single match.
 */
package app.core

internal class IntArrayList(size: Int) : FixedList<IntArray>(size) {
    @JvmField
    val data = IntArray(size)

    fun add(value: Int) {
        dispatch(296735, value)
    }

    override fun measure(element: IntArray): Int =
        dispatch(158258, element) as Int

    fun merge(): IntArray =
        dispatch(283548) as IntArray

    override fun dispatch(id: Int, vararg args: Any?): Any? = when (val index = id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
        2 -> (args[0] as IntArray).size
        5 -> {
            // Stores at count and then advances it; once data.size values are stored, a further
            // add throws ArrayIndexOutOfBoundsException.
            val position = count
            count = position + 1
            data[position] = args[0] as Int
            null
        }
        6 -> merge(data, IntArray(size()))
        else -> super.dispatch(index, *args)
    }

    companion object {
        @JvmStatic
        fun noopDispatch(id: Int, first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
            staticDispatch(336304, id, first, second, third, fourth)

        @JvmStatic
        fun findFirstMatch(array: ShortArray, predicate: KeyExtractor<Any?, Any?>): Short? =
            staticDispatch(567095, array, predicate) as Short?

        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
                10 -> null
                11 -> {
                    val array = args[0] as ShortArray
                    val predicate = args[1] as KeyExtractor<Any?, Any?>
                    val size = array.size
                    var result: Short? = null
                    var matchCount = 0
                    var index = 0
                    while (index < size) {
                        val value = array[index]
                        // The predicate must return a Boolean or the cast throws. For example,
                        // with an even test, [1, 2, 3] returns 2. [2, 4] returns null at the
                        // second match, and an array with no match also returns null.
                        if (predicate.extractKey(value) as Boolean) {
                            result = value
                            matchCount++
                            // More than one match yields no result.
                            if (matchCount > 1) {
                                return null
                            }
                        }
                        index++
                    }
                    result
                }
                else -> null
            }
        }
    }
}
