package app.core

class EntryLookup {
    operator fun get(code: Int): BidiClass {
        return (BidiClass.codeMapDelegate().value as Map<*, *>)[code] as BidiClass?
            ?: throw IllegalArgumentException("$code")
    }

    companion object {
        // Floored remainder: a non-zero result takes the sign of the divisor.
        @JvmStatic
        fun remainder(a: Byte, b: Long): Long {
            val r = a % b
            return r + (b and (((r xor b) and (r or -r)) shr 63))
        }
    }
}
