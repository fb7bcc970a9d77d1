/*
 * Reads one JVM system property a single time, during object initialization, using a key name
 * decoded at that moment, and also offers an emptiness check for byte arrays.
 */
package app.core

object SystemProps {
    @JvmField
    val systemProperty: String = lookUpProperty()

    // Decodes the embedded property key and reads that system property
    @JvmStatic
    private fun lookUpProperty(): String {
        val key = (StringKey.get() xor 0x3472).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.decode(codePoint)
            // Each code point is lowered by twice the key plus its position.
            codes[count] = codec.encode(value - (key + key + count))
            count++
        }
        // If the property is not set, the !! throws while the object is being initialized.
        return System.getProperty(String(codes, 0, count))!!
    }

    @JvmStatic
    fun isEmpty(bytes: ByteArray): Boolean = bytes.isEmpty()
}
