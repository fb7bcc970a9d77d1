/*
 * Throws UnsupportedOperationException on every call. Its message comes from StringDecoderA using
 * two separate RuntimeKey reads, so it fits anywhere Nothing is expected.
 */
package app.core

object Unsupported {
    @JvmStatic
    fun throwUnsupported(): Nothing {
        val first = RuntimeKey.value()
        val second = RuntimeKey.value()
        throw UnsupportedOperationException(
            StringDecoderA.decryptString(
                "",
                ((18075.inv() and first) or (first.inv() and 0x469b)).toShort(),
                ((12632.inv() and second) or (second.inv() and 0x3158)).toShort()
            )
        )
    }
}
