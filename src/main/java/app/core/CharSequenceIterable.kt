/*
 * Exposes a CharSequence as a keyed iterable of its characters, with each character's key taken
 * from the given KeyExtractor, and adds static helpers that turn an object into a character
 * collection and slice an IntArray by a range. Each public method passes an integer selector and
 * its arguments to a dispatch function. That function takes the selector modulo a value mixed from
 * RandomSeeds.nextInt3() and picks a branch by the remainder; a remainder with no branch returns
 * null.
 */
package app.core

class CharSequenceIterable(val chars: CharSequence, val keyExtractor: KeyExtractor<Any?, Any?>) :
    KeyedIterable<Char?, Any?> {

    override fun iterator(): Iterator<Char> {
        return (dispatch(38296) as Iterator<Char>)
    }

    override fun keyOf(element: Char?): Any? {
        return dispatch(606236, element)
    }

    /**
     * RandomSeeds.nextInt3() is read on every call, so the branch taken depends on its value at
     * that moment; the argument is cast to Char, so the key extractor only ever receives Char
     * values.
     */
    fun dispatch(p1: Int, vararg p2: Any?): Any? = when (p1 % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
        5326 -> ListenerDispatcher.iteratorOf(chars)
        6182 -> keyExtractor.extractKey((p2[0] as Char))
        else -> null
    }

    companion object {
        @JvmStatic
        fun toCollection(iterable: Any?): Collection<Char> {
            return (dispatch(164852, iterable) as Collection<Char>)
        }

        fun slice(ints: IntArray, range: IntRange): List<*> {
            return (dispatch(303327, ints, range) as List<*>)
        }

        private fun dispatch(p1: Int, vararg p2: Any?): Any? = when (p1 % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            2 -> {
                val o = p2[0]
                // Only Kotlin read-only collection types (the mapped marker without the
                // mutable-collection marker) go through the logging step; every input, mutable or
                // not, still reaches asCollection below.
                if (o is kotlin.jvm.internal.markers.KMappedMarker && o !is kotlin.jvm.internal.markers.KMutableCollection) {
                    val seed = (ShortSeeds.current() xor 0x6cd5).inv().toShort()
                    // rebuild the text code point by code point
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodecs.forKey(code)
                        val value = codec.codeOf(code)
                        // Each code value is shifted back by three times the seed plus its
                        // position; for seed 2 at position 1 the amount subtracted is 7.
                        codes[length] = codec.decode(value - (seed + seed + seed + length))
                        length++
                    }
                    LoggingSubscriber.logWithType(o, String(codes, 0, length))
                }
                KeyPresenceCallable.asCollection(o)
            }
            3 -> {
                val iArray = p2[0] as IntArray
                val intRange = p2[1] as IntRange
                val seed = (ShortSeeds.current() xor 0xffffe433.toInt()).toShort()
                // rebuild the text code point by code point
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodecs.forKey(code)
                    val value = codec.codeOf(code)
                    val keys = KeyTable.table
                    // Keys are chosen in a cycle by position, so with a four-entry table position
                    // 5 uses entry 1.
                    val key = keys[length % keys.size]
                    codes[length] = codec.decode(value - ((seed + length) xor key.toInt()))
                    length++
                }
                MessageTask.checkNotNull(iArray, String(codes, 0, length))
                val seed2 = (SeedGenerator.getSeed() xor 9141).toShort()
                val codes2 = IntArray("".length)
                val reader2 = CodePointReader("")
                var length2 = 0
                while (reader2.hasNext()) {
                    val code = reader2.next()
                    val codec = CharCodecs.forKey(code)
                    val value = codec.codeOf(code)
                    val doubled = seed2 + seed2
                    codes2[length2] = codec.decode(doubled + seed2 + length2 + value)
                    length2++
                }
                MessageTask.checkNotNull(intRange, String(codes2, 0, length2))
                // An empty range returns the shared empty list and never reads the array.
                if (intRange.isEmpty())
                    EmptyLists.instance
                else {
                    // The range's last index is inclusive, so the end passed is last + 1; for 2..4
                    // the slice covers indexes 2, 3 and 4.
                    val sliceInts = ReflectiveRunner.sliceInts(iArray, intRange.first, intRange.last + 1)
                    MessageTask.checkNotNull(sliceInts, LabelDecoder.decode("", (ShortSeeds.current() xor 0x64bb).inv().toShort()))
                    IntArrayCollection(sliceInts)
                }
            }
            else -> null
        }
    }
}
