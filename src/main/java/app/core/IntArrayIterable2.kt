/*
 * Wraps an IntArray as an Iterable<Int>, handing out its iterator through dispatch; the companion
 * turns a ByteArray into ByteWrapper objects. Each case is picked by the id modulo a value mixed
 * with RandomSeeds.nextInt3(), and unmatched ids return null.
 */
package app.core

class IntArrayIterable2(@JvmField val elements: IntArray) : Iterable<Int>, Marker5 {
    override fun iterator(): Iterator<Int> = dispatch(128247) as Iterator<Int>

    companion object {
        @JvmStatic
        fun toBoxedArray(bytes: ByteArray): Array<ByteWrapper> =
            staticDispatch(441801, bytes) as Array<ByteWrapper>

        @JvmStatic
        fun printBanner() {
            StringConsumer.consume("", "")
        }

        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            3 -> {
                val bytes = args[0] as ByteArray
                // Creates one wrapper per byte in the same order, so an empty array gives an empty
                // result.
                Array(bytes.size) { index -> ByteWrapper(bytes[index]) }
            }
            else -> null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = when ((id % (0x7c9f1820 xor RandomSeeds.nextInt3()))) {
        2961 -> elements.iterator()
        else -> null
    }
}
