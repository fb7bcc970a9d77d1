/*
 * Copies a range of characters from a StringBuilder into a char array at a given offset. A bit
 * mask marks which position arguments fall back to defaults, and copyChars forwards its arguments
 * to the reduced-mode invokeStatic that does the work.
 */
package app.core

public open class StringCopier : CharCopyBase() {
    public companion object {
        @JvmField
        public var total = 0

        @JvmField
        public var ratio = 0.0

        @JvmField
        public var label = ""

        @JvmStatic
        public fun copyChars(
            builder: StringBuilder,
            destination: CharArray,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
            mask: Int,
            marker: Any?,
        ) {
            invokeStatic(408839, builder, destination, destinationOffset, startIndex, endIndex, mask, marker)
        }

        @JvmStatic
        public fun invokeStatic(mode: Int, vararg args: Any?): Any? {
            when (mode % (0x7c9f1820 xor DispatchKey.get())) {
                11 -> {
                    val builder = args[0] as StringBuilder
                    val destination = args[1] as CharArray
                    var destOffset = args[2] as Int
                    var startingIndex = args[3] as Int
                    var endingIndex = args[4] as Int
                    val mask = args[5] as Int
                    // Set bits in mask replace the given argument with its default
                    if (-1 - ((-1 - mask) or (-1 - 2)) != 0) {
                        destOffset = 0
                    }
                    if (-1 - ((-1 - mask) or (-1 - 4)) != 0) {
                        startingIndex = 0
                    }
                    if ((mask and 8) != 0) {
                        endingIndex = builder.length
                    }
                    // StringBuilder.getChars throws if the range lies outside the builder, start
                    // exceeds end, or the destination lacks room from the offset.
                    builder.getChars(startingIndex, endingIndex, destination, destOffset)
                    return null
                }
                else -> return null
            }
        }
    }
}
