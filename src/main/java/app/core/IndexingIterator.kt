/*
 * Iterates over source.source, and for each element returns source.transform.combine applied to a
 * running index and that element. Every public member routes through dispatchMember, which reduces
 * its selector modulo a runtime value, so the reduced number decides whether a field is read,
 * written or the iterator advanced. The companion object offers scan over a BooleanArray, which
 * returns every intermediate accumulator, and asFloatList, which wraps a FloatArray in a
 * FloatArrayList.
 */
package app.core

public class IndexingIterator(
    @JvmField public val source: IndexedSequenceSource
) : MutableIterator<Any?>, IteratorMarker {
    /**
     * Obtained once at construction, so the sequence is consumed a single time through this
     * iterator.
     */
    @JvmField
    public val iterator: Iterator<*> = this.source.source.iterator()

    /**
     * The index passed to the next combine call. It starts at 0 and grows by one with each next().
     */
    @JvmField
    public var index: Int = 0

    // Routes each member to its body; the modulus is computed at runtime.
    private fun dispatchMember(selector: Int, vararg arguments: Any?): Any? {
        var result: Any? = null
        // A reduced value with no branch returns null directly, while a matched branch returns
        // result, which stays null for setters.
        when (selector % (0x7C9F1820 xor IntSource.get())) {
            1 -> result = this.index
            2 -> result = this.iterator
            3 -> this.index = arguments[0] as Int
            2672 -> result = this.iterator.hasNext()
            3086 -> {
                // Post-increment hands out the old index. Past Int.MAX_VALUE it wraps negative,
                // which triggers throwIndexOverflow before any element is read.
                val i = this.index++
                if (i < 0) {
                    IndexChecks.throwIndexOverflow()
                }
                // The index has already advanced here, so if iterator.next() throws, the index
                // stays advanced.
                result = this.source.transform.combine(i, this.iterator.next())
            }
            // Removal always throws, with a message decoded from two BaseSeed reads.
            3986 -> throw UnsupportedOperationException(
                StringDecoder2.decodeString(
                    "",
                    (BaseSeed.get() xor 0x4a3f).toShort(),
                    (BaseSeed.get() xor 0x6aa8).toShort()
                )
            )
            else -> return null
        }
        return result
    }

    public override operator fun hasNext(): Boolean {
        return dispatchMember(352154) as Boolean
    }

    public override operator fun next(): Any? {
        return dispatchMember(517418)
    }

    public override fun remove() {
        dispatchMember(445784)
    }

    public fun getIndex(): Int {
        return dispatchMember(468175) as Int
    }

    public fun setIndex(value: Int) {
        dispatchMember(79131, value)
    }

    public fun getIterator(): Iterator<*> {
        return dispatchMember(257168) as Iterator<*>
    }

    /**
     * Gives outside callers the raw selector path, so they must pass numbers that reduce to one of
     * the handled cases.
     */
    public fun dispatchCall(selector: Int, vararg arguments: Any?): Any? {
        return dispatchMember(selector, *arguments)
    }

    companion object {
        @JvmStatic
        public fun scan(receiver: BooleanArray, initial: Any?, operation: Combiner<Any?, Any?, Any?>): List<Any?> {
            return dispatchStatic(567089, receiver, initial, operation) as List<Any?>
        }

        // Routes each static function to its body; the modulus is computed at runtime.
        @JvmStatic
        public fun dispatchStatic(selector: Int, vararg arguments: Any?): Any? {
            return when (selector % (0x7C9F1820 xor IntSource.get())) {
                5 -> {
                    val receiver = arguments[0] as BooleanArray
                    val initial = arguments[1]
                    val operation = arguments[2] as Combiner<Any?, Any?, Any?>
                    val key = (KeySeed.get() xor 0xa97b).toShort()
                    val step = (KeySeed.get() xor 0xd1b3).toShort()
                    // Builds the null-check message for the array.
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCodePoint()
                        val codec = CodePointCodec.of(c)
                        val code = codec.codeOf(c)
                        val keys = DecodeKeys.table
                        val k = keys[count % keys.size]
                        // Same per-position shift as the extrema dispatch: the table entry cycles
                        // with position and is xored with count*step + key.
                        codePoints[count] = codec.charOf(code - (k.toInt() xor (count * step + key)))
                        count++
                    }
                    MessageTask.checkNotNull(receiver, String(codePoints, 0, count))
                    val operationKey = (MixSeed.get() xor 0xc781).toShort()
                    // Builds the null-check message for the operation.
                    val operationCodePoints = IntArray("".length)
                    val operationCursor = StringCursor("")
                    var operationCount = 0
                    while (operationCursor.hasMore()) {
                        val c = operationCursor.nextCodePoint()
                        val codec = CodePointCodec.of(c)
                        operationCodePoints[operationCount] =
                            codec.charOf(codec.codeOf(c) - (operationKey.toInt() xor operationCount))
                        operationCount++
                    }
                    MessageTask.checkNotNull(operation, String(operationCodePoints, 0, operationCount))
                    // For an empty array the result is just the single-element list of initial,
                    // and the operation is never called.
                    if (receiver.size.compareTo(0) == 0) {
                        return Lists.single(initial)
                    }
                    // Capacity is size+1, because the list holds initial plus one accumulator per
                    // element.
                    val list = ArrayList<Any?>(receiver.size + 1)
                    list.add(initial)
                    var accumulator = initial
                    for (element in receiver) {
                        accumulator = operation.combine(accumulator, element)
                        list.add(accumulator)
                    }
                    list
                }

                6 -> {
                    val receiver = arguments[0] as FloatArray
                    val key = (IntSource.get() xor 0x23cb).toShort()
                    val step = (IntSource.get() xor 0x1c06).toShort()
                    // Builds the null-check message.
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCodePoint()
                        val codec = CodePointCodec.of(c)
                        val code = codec.codeOf(c)
                        val keys = DecodeKeys.table
                        val k = keys[count % keys.size]
                        // Unlike the scan decoding, this adds the shift, and the key counts twice:
                        // key+key+count*step.
                        codePoints[count] = codec.charOf(code + (k.toInt() xor (key + key + count * step)))
                        count++
                    }
                    MessageTask.checkNotNull(receiver, String(codePoints, 0, count))
                    // Wraps the array in a FloatArrayList and returns it typed as FloatList.
                    FloatArrayList(receiver) as FloatList
                }

                else -> null
            }
        }

        @JvmStatic
        public fun asFloatList(receiver: FloatArray): FloatList {
            // The result goes through dispatchStatic and is cast to FloatList, so the branch
            // reached must produce one.
            return dispatchStatic(402240, receiver) as FloatList
        }
    }
}
