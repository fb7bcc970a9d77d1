/*
 * Helpers for random picks from ranges and for summing keys that an extractor maps from
 * characters.
 */
package app.core

object CollectionHelper {
    // Not supported when called directly.
    fun <T> markerOf(): Marker11 {
        throw UnsupportedOperationException("")
    }

    fun randomOrNull(range: NumberRange, random: RandomSource2): RangeValue? {
        return if (range.isEmpty()) null else RangeValue.of(RangeRandom.pick(random, range))
    }

    fun sumChars(chars: CharArray, selector: KeyExtractor<Any?, Any?>): Int {
        var total = 0
        chars.forEach {
            // Non-Number keys throw ClassCastException; totals past Int range wrap.
            total += (selector.extractKey(it) as Number).toInt()
        }
        return total
    }
}
