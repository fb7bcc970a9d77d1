/*
 * Holds mutable numeric fields and sums extractor-derived values from a short array as a double.
 */
package app.core

object DoubleHelper {
    var shortSum: Long = 8600231336733376951L
    var beetSum: Long = 8606673141535671828L
    var xorSum: Double = 0.0

    // Intentionally does nothing.
    fun emptyStub() {
    }

    fun sumShorts(shortArray: ShortArray, extractor: KeyExtractor<Any?, Any?>): Double {
        var total = 0.0
        shortArray.forEach {
            // Keys are cast to Number; anything else throws ClassCastException.
            total += (extractor.extractKey(it) as Number).toDouble()
        }
        return total
    }

    // Intentionally does nothing.
    fun emptyStubSecond() {
    }
}
