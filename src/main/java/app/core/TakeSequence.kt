/*
 * Turns an offset into a slice of at most limit chars of input starting there, then passes the
 * slice to downstream.extractKey.
 */
package app.core

class TakeSequence(
    private val limit: Int,
    private val input: CharSequence,
    private val downstream: KeyExtractor<Any?, Any>
) : FunctionBase<Any?>(1), KeyExtractor<Any?, Any?> {

    override fun extractKey(o: Any?): Any {
        val offset = (o as Number).toInt()
        val l = limit + offset
        // Example: limit 3, offset 2, length 4 gives l = 5, which is clamped to end 4. A negative
        // l, from a negative limit or overflow, also becomes length.
        val endIndex = when {
            l < 0 -> input.length
            l > input.length -> input.length
            else -> l
        }
        return downstream.extractKey(input.subSequence(offset, endIndex))
    }
}
