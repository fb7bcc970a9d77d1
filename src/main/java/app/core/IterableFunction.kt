/*
 * Adapts a single-argument callable so that calling it on an Iterable returns that Iterable's
 * iterator. Both extractKey and dispatch go through invokeMember. That method reduces the mode
 * code modulo a value taken from DispatchKey and handles one reduced code itself, leaving every
 * other code to the superclass. A shared instance lives in the companion. The two private helpers
 * build the name and signature strings passed to the superclass constructor.
 */
package app.core

class IterableFunction : ReflectiveCallableAdapter(1, Iterable::class.java, referenceName(), referenceSignature(), 0), KeyExtractor<Any?, Any?> {

    override fun extractKey(value: Any?): Any? = invokeMember(283070, value)

    override fun dispatch(mode: Int, vararg args: Any?): Any? = invokeMember(mode, *args)

    private fun invokeMember(mode: Int, vararg args: Any?): Any? {
        // Callers' mode literals only mean something after this reduction, so the branch a given
        // literal reaches depends on DispatchKey.get().
        val reduced = mode % (0x7c9f1820 xor DispatchKey.get())
        return when (reduced) {
            // The first argument must be an Iterable; any other value fails the cast with
            // ClassCastException.
            6122 -> {
                val iterable = args[0] as Iterable<*>
                iterable.iterator()
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmField
        val instance = IterableFunction()
    }
}

private fun referenceName(): String {
    val seed = TextSeed.get()
    // Algebraically this is the complement of seed xor 0x6b9a, truncated to 16 bits and
    // sign-extended back to Int.
    val key = (((-27547).inv() and seed) or (seed.inv() and 0x6b9a.inv())).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // The first operand equals key xor index, so each decoded code point is shifted by a
        // per-position amount before being re-encoded.
        codes[index] = codec.encode(((key or index) and (key.inv() or index.inv())) + codec.decode(codePoint))
        var carry = 1
        // Carry-propagating addition of 1, so index advances by exactly one per code point and
        // ends equal to the number of codes written.
        while (carry != 0) {
            val sum = index xor carry
            carry = (index and carry) shl 1
            index = sum
        }
    }
    return String(codes, 0, index)
}

private fun referenceSignature(): String {
    val seed = StringSeed.get()
    // The short key works out to seed xor 0xffff8057 kept to its low 16 bits.
    return StringPool.decode("", ((seed or 0xffff8057.toInt()) and (seed.inv() or (-32681).inv())).toShort())
}
