package app.core

/**
 * A fixed-size buffer of [Boolean]s.
 */
public class BooleanBuffer(boolCount: Int) : FixedList<BooleanArray>(
    boolCount
) {
    @JvmField
    public val values: BooleanArray = BooleanArray(boolCount)

    public fun add(value: Boolean) {
        values[count++] = value
    }

    // Copies the collected values into an array of the full size.
    public fun toArray(): BooleanArray = merge(values, BooleanArray(size()))

    override fun measure(array: BooleanArray): Int = array.size

    public companion object {
        @JvmStatic
        public fun toLongOrNull(span: LongSpan): Long? {
            return if (span.isEmpty()) {
                null
            } else {
                span.first
            }
        }
    }
}
