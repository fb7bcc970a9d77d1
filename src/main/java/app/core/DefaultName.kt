package app.core

object DefaultName {
    override fun toString(): String {
        return ShortKeyDecoder.decode("", (MaskTable.value() xor 0x472e).toShort())
    }
}
