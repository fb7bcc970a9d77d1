/*
 * Adapts a Buffer4 to InputStream by reading bytes directly from it, with close doing nothing; the
 * companion adds a union of doubles and a descending long range.
 */
package app.core

import java.io.InputStream

class BufferInputStream(private val source: Buffer4) : InputStream() {
    override fun read(): Int { 
        return if (this.source.size > 0L) {
            // Masking with 0xFF maps a signed byte into 0..255, so a byte of -1 is returned as 255
            // and is not mistaken for end of stream.
            val b = this.source.readByte().toInt() and 0xFF
            b
        } else {
            val int = -1
            int
        }
    }

    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int { 
        return this.source.read(sink, offset, byteCount)
    }

    override fun available(): Int {
        // Caps the Long size at Int.MAX_VALUE before narrowing, so a large buffer cannot turn into
        // a negative count.
        return minOf(this.source.size, Int.MAX_VALUE.toLong()).toInt()
    }

    // Closing the stream leaves the buffer untouched.
    override fun close() {
    }

    override fun toString(): String {
        return this.source.toString() + MersenneTwisterRandom.decodeText("", (TextKeys.seed() xor 0xffffc1af.toInt()).toShort())
    }

    companion object {
        @JvmStatic
        fun union(values: DoubleArray, other: Iterable<Double>): Set<Double> {
            val set = DoubleArraySets.toMutableSet(values)
            CollectionAdditions.addAll(set, other)
            return set
        }

        @JvmStatic
        fun downTo(from: Long, to: Long): LongStepRange {
            // A step of -1 walks down to the bound inclusive, so downTo(3, 1) yields 3, 2, 1.
            return LongStepRange.fromClosedRange(from, to, -1L)
        }
    }
}
