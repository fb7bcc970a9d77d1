/*
 * A lazy view of the first count elements of a source element iterable. It rejects a negative
 * count at construction with a message built from a decoded prefix and the count. iterator, take
 * and drop all go through the reduced-mode invokeMember. take and drop always build their results
 * from the original source rather than nesting views. The companion adds a null-aware string
 * comparison and access to a shared empty list.
 */
package app.core

class SliceSequence<T>(source: ElementIterable<out T>, @JvmField val count: Int) : ElementIterable<T>, Indexed<T> {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val source: ElementIterable<T> = source as ElementIterable<T>

    init {
        // The message lambda only runs when count is negative; require then throws
        // IllegalArgumentException.
        require(count >= 0) {
            val builder = StringBuilder()
            // The mask is seed xor 0xffff9bfc and the step is the complement of seed xor 0x6418,
            // both cut to 16 bits.
            val mask = (StringSeed.get() xor 0xffff9bfc.toInt()).toShort().toInt()
            val seed = StringSeed.get()
            val step = (((-25625).inv() and seed) or (seed.inv() and 0x6418.inv())).toShort().toInt()
            // Decodes the message prefix one code point at a time
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted back by (index × step) xor mask, so the shift changes
                // with position.
                codes[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor mask))
                // (index and 1) + (index or 1) equals index + 1.
                index = (index and 1) + (index or 1)
            }
            builder.append(String(codes, 0, index)).append(count).append('.').toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = invokeMember(121653) as Iterator<T>

    @Suppress("UNCHECKED_CAST")
    override fun take(n: Int): ElementIterable<T> = invokeMember(414709, n) as ElementIterable<T>

    @Suppress("UNCHECKED_CAST")
    override fun drop(n: Int): ElementIterable<T> = invokeMember(309317, n) as ElementIterable<T>

    override fun dispatch(mode: Int, vararg args: Any?): Any? = invokeMember(mode, *args)

    @Suppress("UNCHECKED_CAST")
    private fun invokeMember(mode: Int, vararg args: Any?): Any? = when (mode % (0x7c9f1820 xor DispatchKey.get())) {
        2961 -> SliceIterator(this)
        5881 -> {
            val n = args[0] as Int
            // Taking at least count returns this view unchanged; otherwise it narrows over the
            // same source. For example, with count 5, take(7) returns this and take(3) returns
            // SliceSequence(source, 3).
            if (n >= count) this else SliceSequence(source, n)
        }
        5993 -> {
            val n = args[0] as Int
            val limit = count
            // With count 5, drop(2) yields SkipSequence(source, 2, 5), covering source positions 2
            // to 4, while drop(5) or more yields the shared empty result.
            if (n >= limit) EmptyResult.instance as ElementIterable<T> else SkipSequence(source, n, limit)
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun stringEquals(first: String?, second: String?, ignoreCase: Boolean): Boolean =
            invokeStatic(316514, first, second, ignoreCase) as Boolean

        @JvmStatic
        fun sharedEmptyList(): List<*> = invokeStatic(428613) as List<*>

        @JvmStatic
        fun invokeStatic(mode: Int, vararg args: Any?): Any? = when (mode % (0x7c9f1820 xor DispatchKey.get())) {
            2 -> {
                val first = args[0] as String?
                val second = args[1] as String?
                val ignoreCase = args[2] as Boolean
                // Two nulls are equal, and a null first string never equals a non-null second.
                // Otherwise, ignoreCase chooses between exact equality and case-insensitive
                // String.equals.
                if (first == null) second == null
                else if (!ignoreCase) first == second
                else first.equals(second, ignoreCase = true)
            }
            // Every call returns the same shared list instance.
            3 -> SharedEmptyList.instance as List<*>
            else -> null
        }
    }
}
