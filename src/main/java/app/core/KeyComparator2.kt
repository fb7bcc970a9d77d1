/*
 * Orders values by a sequence of key extractors, handing both values and the extractors to
 * RectIndexEntry.compareByKeys. The companion either fills a map from an int array through an
 * extractor or switches on the process-wide Flags.enabled.
 */
package app.core

import java.util.Comparator

class KeyComparator2<T>(vararg keyExtractors: KeyExtractor<in T, out Comparable<*>>) : Comparator<T> {

    /**
     * The vararg array is cast to drop its variance. The extractors keep the order in which they
     * were given.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val keyExtractors: Array<KeyExtractor<T, Comparable<*>>> = keyExtractors as Array<KeyExtractor<T, Comparable<*>>>

    // Routes a member id to its body; the modulus depends on the runtime seed.
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(p: Int, vararg args: Any?): Any? = when (p % (SeedGenerator.getSeed() xor 0x7c9f1820)) {
        605 -> RectIndexEntry.compareByKeys(args[0] as T, args[1] as T, keyExtractors)
        else -> null
    }

    override fun compare(left: T, right: T): Int = dispatch(402839, left, right) as Int

    fun callMember(p: Int, vararg args: Any?): Any? = dispatch(p, *args)

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchFill(p: Int, vararg args: Any?): Any? = when (p % (SeedGenerator.getSeed() xor 0x7c9f1820)) {
            2 -> {
                val source = args[0] as IntArray
                val destination = args[1] as MutableMap<Int, Any?>
                val extractor = args[2] as KeyExtractor<Int, Any?>
                // Each value becomes a key, mapped to what the extractor gives for it.
                for (value in source) {
                    // A value that occurs twice in source is extracted again, and its later result
                    // replaces the earlier one in the map.
                    destination.put(value, extractor.extractKey(value))
                }
                // Returns the caller's own map, not a copy.
                destination
            }
            3 -> {
                // Sets a global flag that stays on for every later reader.
                Flags.enabled = true
                null
            }
            else -> null
        }

        @JvmStatic
        fun touch() {
            dispatchFill(389049)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fillMap(source: IntArray, destination: MutableMap<Int, Any?>, extractor: KeyExtractor<Int, Any?>): Map<Int, Any?> = dispatchFill(164852, source, destination, extractor) as Map<Int, Any?>

    }

}
