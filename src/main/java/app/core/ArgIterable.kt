/*
 * ArgIterable turns an ElementIterable argument into its iterator and offers one shared instance
 * through INSTANCE. Each public member passes a number to handle, which takes that number modulo a
 * key read at runtime to choose the case. The iterator case casts the first argument and returns
 * its iterator, and any other remainder goes to the superclass dispatch.
 */
package app.core

class ArgIterable : IterableBase, KeyExtractor<Any?, Any?> {
    private fun handle(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x7c9f1820 xor DispatchKey.get())
        when (caseId) {
            6122 -> {
                val elements = args[0] as ElementIterable<Any?>
                return elements.iterator()
            }
            else -> return super.dispatch(caseId, *args)
        }
    }

    override fun extractKey(p1: Any?): Any? = handle(480890, p1)

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    /**
     * The superclass receives 1, the ElementIterable class, a name built by decodeName and a label
     * built by LabelCipher, all computed from keys read at construction time.
     */
    constructor() : super(1, ElementIterable::class.java, decodeName(),
            LabelCipher.decode("", (SaltKey.get() xor -23133).toShort(),
                    (SaltKey.get() xor 0xffff82e2.toInt()).toShort()), 0)

    companion object {
        @JvmField
        val INSTANCE = ArgIterable()

        // Decodes the embedded member name
        private fun decodeName(): String {
            val key = (OffsetKey.get() xor -8829).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                val value = codec.decode(codePoint)
                // Each output code is the decoded input value plus twice the key plus the
                // character's position, so the same input character gives a different result at
                // each index.
                codes[count] = codec.encode(key + key + count + value)
                count++
            }
            return String(codes, 0, count)
        }
    }
}
