/*
 * Builds one Descriptor3 while the object initializes, by decoding many short text pieces and
 * joining them in a fixed order. Each piece gets its own key, which is a seed's next() value xor a
 * constant, cut to 16 bits. Each piece then goes through decode with its own shift rule, or
 * through a separate decoder. The pieces form a parenthesized sequence that is framed by a head
 * piece and an end piece, and all three public fields hold that same instance.
 */
package app.core

object Defaults9 {

    /**
     * Assigned only at the end of the init block, after every piece has been decoded.
     */
    @JvmField
    val descriptor: Descriptor3

    // Decodes the text code point by code point; shift maps (index, code) to the output code.
    private inline fun decode(text: String, shift: (index: Int, code: Int) -> Int): String {
        // Sized by char count, which is never less than the code point count, so the array always
        // fits; count tracks how much of it is filled.
        val out = IntArray(text.length)
        val reader = CodePointReader(text)
        var count = 0
        while (reader.hasMore()) {
            val point = reader.nextCode()
            val codec = CharCodec.of(point)
            // The shift receives the code point index, not the char index, so a surrogate pair
            // advances the index by one step.
            out[count] = codec.fromCode(shift(count, codec.toCode(point)))
            count++
        }
        // Only the first count entries become the result; a mapped value outside the valid code
        // point range makes this constructor throw IllegalArgumentException.
        return String(out, 0, count)
    }

    init {
        // toShort keeps the low 16 bits as a signed value and toInt widens it back, so a raw key
        // of 40000 becomes 40000 - 65536 = -25536.
        val prefixKey = (MaskSeed.next() xor -27123).toShort().toInt()
        // For key 5 at index 2, 5 xor 2 = 7, so code 100 maps to 93.
        val prefix = decode("") { index, code -> code - (prefixKey xor index) }

        val baseKey = (ShiftSeed.next() xor -30707).toShort().toInt()
        val stepKey = (ShiftSeed.next() xor -19196).toShort().toInt()
        // The table entry repeats every table.size positions, while the xor term grows by stepKey
        // at each index.
        val typeName = decode("") { index, code ->
            val table = KeyTable.keys
            (table[index % table.size].toInt() xor (baseKey + baseKey + index * stepKey)) + code
        }
        // Built once here because methodDescriptor uses it twice.
        val qualifiedName = prefix + typeName

        val openKey = (OffsetSeed.next() xor 0x4bfe).toShort().toInt()
        val openStep = (OffsetSeed.next() xor 79).toShort().toInt()
        val listOpen = decode("") { index, code -> openKey + index + code + openStep }

        val separatorBase = (ShiftSeed.next() xor -29192).toShort().toInt()
        val separatorStep = (ShiftSeed.next() xor -29424).toShort().toInt()
        val separator = decode("") { index, code -> code - ((index * separatorStep) xor separatorBase) }

        val pairFirst = (OffsetSeed.next() xor 0x2f32).toShort()
        val pairSecond = (OffsetSeed.next() xor 15130).toShort()
        val pairPart = PairKeyDecoder.decode("", pairFirst, pairSecond)

        val tailKey = (BaseSeed.next() xor 9987).toShort().toInt()
        val tail = decode("") { index, code -> tailKey + tailKey + index + code }
        // Three separators split listOpen, pairPart and tail, and a literal ')' closes the result.
        val signature = listOpen + separator + pairPart + separator + tail + separator + ')'

        val mixedPart = ScheduledTaskPool.decode("",
                (ShiftSeed.next() xor -8038).toShort(), (ShiftSeed.next() xor -8353).toShort())

        val gapBase = (ShiftSeed.next() xor -13928).toShort().toInt()
        val gapOffset = (ShiftSeed.next() xor -19899).toShort().toInt()
        val gapPart = decode("") { index, code -> code - (gapBase + index) - gapOffset }

        val padKey = (PadSeed.next() xor -13782).toShort().toInt()
        val padPart = decode("") { index, code -> (index xor padKey) + code }

        val driftKey = (DriftSeed.next() xor -26550).toShort().toInt()
        val driftPart = decode("") { index, code -> code - (driftKey + driftKey + driftKey + index) }

        val mixKey = (BaseSeed.next() xor 0x40aa).toShort().toInt()
        val mixPart = decode("") { index, code ->
            val table = KeyTable.keys
            code - ((mixKey + index) xor table[index % table.size].toInt())
        }

        val singlePart = SingleKeyDecoder.decode("", (OffsetSeed.next() xor 17870).toShort())

        // typeName appears four times and qualifiedName twice, and the order of the pieces fixes
        // the final text.
        val methodDescriptor = "(" + typeName + mixedPart + typeName + gapPart + qualifiedName + padPart +
                typeName + driftPart + qualifiedName + mixPart + signature + singlePart + typeName + ")"

        val saltKey = (SaltSeed.next() xor -25981).toShort().toInt()
        val head = decode("") { index, code ->
            val table = KeyTable.keys
            (table[index % table.size].toInt() xor (saltKey + saltKey + index)) + code
        }

        val endKey = (PadSeed.next() xor -10484).toShort().toInt()
        val end = decode("") { index, code -> code - (endKey + index) }

        // head and end frame the parenthesized part in the one assignment of descriptor.
        descriptor = Descriptor3(head + methodDescriptor + end)
    }

    // the number pattern under the names its callers read
    @JvmField
    val numberChecker: Descriptor3 = descriptor

    /**
     * Same instance as descriptor and numberChecker; both aliases are declared after the init
     * block, so they read the value it assigned.
     */
    @JvmField
    val NUMBER: Descriptor3 = descriptor
}
