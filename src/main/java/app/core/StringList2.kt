/*
 * Wraps a StringSource and exposes its strings, skipping element 0. Fixed private accessors read
 * indices 1 to 10. The companion holds a mutable seed and an IntArray-to-List helper.
 */
package app.core

class StringList2(private val data: StringSource) {

    private val partA: String get() = data.strings[1]
    private val partB: String get() = data.strings[10]

    /**
     * subList is recomputed on each access, so it reflects the current data.strings. It throws if
     * that list is empty.
     */
    val strings: List<String> get() = data.strings.subList(1, data.strings.size)
    private val partC: String get() = data.strings[2]
    private val partD: String get() = data.strings[3]
    private val partE: String get() = data.strings[4]
    private val partF: String get() = data.strings[5]
    private val partG: String get() = data.strings[6]
    private val partH: String get() = data.strings[7]
    private val partI: String get() = data.strings[8]
    private val partJ: String get() = data.strings[9]

    companion object {
        @JvmField
        var seed: Long = 4827726964688405508L

        @JvmStatic
        fun toList(ints: IntArray): List<Int> {
            // Returns a shared EmptyList for 0 elements and a Lists.listOf result for 1. Any
            // larger size gets a fresh mutable copy.
            return when (ints.size) {
                0 -> EmptyList
                1 -> Lists.listOf(ints[0])
                else -> ints.toMutableList()
            }
        }
    }
}
