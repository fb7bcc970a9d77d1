/*
 * A fixed-capacity character buffer built on FixedList. The public append, toArray and measure
 * calls each pass a constant selector into handle. handle reduces the selector against a runtime
 * key and picks a branch, so which branch each constant reaches depends on that remainder.
 * Characters are stored in the chars array at the inherited count position, and the array form
 * comes from merging chars with a new array sized by size(). Remainders with no local branch go to
 * the superclass dispatch.
 */
package app.core

class CharArrayBuffer(size: Int) : FixedList<CharArray>(size) {
    @JvmField
    val chars: CharArray = CharArray(size)

    fun append(c: Char) {
        handle(415427, c)
    }

    fun toArray(): CharArray =
        handle(402240) as CharArray

    companion object {
        @JvmField
        var serialVersionUID: Long = -4606175640614850599L

        /**
         * The result of buildLongString is cast to a non-null StringBuilder, so the cast fails
         * whenever that method returns null.
         */
        @JvmStatic
        fun appendLong(builder: StringBuilder, value: Long): StringBuilder =
            buildLongString(19792, builder, value) as StringBuilder

        // The operation is chosen by the selector modulo a runtime key.
        @JvmStatic
        fun buildLongString(selector: Int, vararg args: Any?): Any? {
            var result: Any? = null
            // Only remainder 10 does any work; every other selector leaves result null.
            if (selector % (0x7c9f1820 xor RandomSeeds.nextInt3()) == 10) {
                val builder = args[0] as StringBuilder
                val longValue = args[1] as Long

                // The builder must be non-null before anything is appended to it.
                MessageTask.checkNotNull(
                    builder,
                    ObservableWrapper6.decodeString(
                        "",
                        (RandomSource.nextInt2() xor 0xffffba5b.toInt()).toShort(),
                        (RandomSource.nextInt2() xor 0xffffc086.toInt()).toShort()
                    )
                )
                // StringBuilder.append(Long) writes the decimal form, so 42L adds the characters
                // "42".
                builder.append(longValue)
                val seed = (SeedStore.classSeed() xor 0xffffd43c.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = StringCharReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.nextChar()
                    val codec = CodecBase.forCode(code)
                    val value = codec.encodeStep(code)
                    codes[length] = codec.decodeStep(seed + seed + length + value)
                    length++
                }
                NodeMap.requireNonNull(
                    builder,
                    String(codes, 0, length)
                )
                // The value returned is whatever appendFooter yields for the builder.
                result = ByteReader2.appendFooter(builder)
            }
            return result
        }
    }

    /**
     * The handle result is cast to Int, so the selected branch must produce a number.
     */
    override fun measure(element: CharArray): Int =
        handle(619838, element) as Int

    private fun handle(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Kotlin's % takes the sign of the dividend, so a negative selector gives a negative op,
        // which falls through to super.dispatch.
        val op = selector % (0x7c9f1820 xor RandomSeeds.nextInt3())
        when (op) {
            2 -> {
                val array = args[0] as CharArray

                MessageTask.checkNotNull(
                    array,
                    ScheduledTaskPool.decodeString(
                        "",
                        (IntSource.nextInt() xor -20284).toShort(),
                        (IntSource.nextInt() xor 0xffffdec6.toInt()).toShort()
                    )
                )
                // The length of the argument array is returned, e.g. 3 for a three-character
                // array; the buffer's own contents play no part.
                result = array.size
            }

            5 -> {
                val charValue = args[0] as Char

                // The character is written at the current count, and count is then incremented, so
                // the next append lands in the following slot.
                chars[count++] = charValue
            }

            6 -> {
                // The second argument to merge is a fresh array whose length is size().
                result = merge(chars, CharArray(size())) as CharArray
            }

            else -> result = super.dispatch(op, *args)
        }
        return result
    }

    /**
     * Calls arriving through the superclass entry point are routed into handle, so the local
     * branches are tried before the superclass fallback.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        handle(i, *os)
}
