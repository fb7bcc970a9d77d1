/*
 * Compresses written bytes with a java.util.zip Deflater and passes the compressed output to a
 * buffered sink. Each write copies the requested bytes out of the source, gives them to the
 * deflater and drains whatever output it produces. Flush drains with a sync flush before flushing
 * the sink. Close finishes the stream, ends the deflater and closes the sink. A companion helper
 * folds a byte array from right to left.
 */
package app.core

import java.util.zip.Deflater
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

class DeflaterSink(private val sink: BufferedSink, private val deflater: Deflater) : FileOutput {
    private var closed: Boolean = false

    constructor(sink: FileOutput, deflater: Deflater): this(RealBufferedSink(sink), deflater)

    override fun write(source: Buffer4, byteCount: Long) {
        // Rejects a negative count or one larger than source.size, for example byteCount 10 with
        // size 4, before anything is read.
        if (byteCount < 0L || byteCount > source.size) throw ArrayIndexOutOfBoundsException("size=" + source.size + " byteCount=" + byteCount)
        // Take the bytes out of the source and deflate them.
        val chunk = Buffer4()
        chunk.write(source, byteCount)
        val bytes = chunk.readByteArray()
        deflater.setInput(bytes, 0, bytes.size)
        // Drains without forcing a flush, so the deflater may hold some output until flush or
        // finish.
        deflate2(false)
    }

    override fun flush() {
        deflate2(true)
        sink.flush()
    }

    fun finish2() {
        // Marks the end of input so the drain that follows writes the remaining compressed data
        // and the stream trailer.
        deflater.finish()
        deflate2(false)
    }

    @IgnoreJRERequirement
    private fun deflate2(syncFlush: Boolean) {
        val out = ByteArray(8192)
        while (true) {
            val toInflate: Int = if (syncFlush) {
                deflater.deflate(out, 0, out.size, Deflater.SYNC_FLUSH)
            } else {
                deflater.deflate(out, 0, out.size)
            }
            // Produced bytes go into the sink's buffer and are emitted at once; a zero result ends
            // the loop only when the deflater wants more input.
            if (toInflate > 0) {
                sink.buffer().write(out, 0, toInflate)
                sink.emit()
            } else if (deflater.needsInput()) {
                return
            }
        }
    }

    override fun timeout(): PlayerState4 {
        return sink.timeout()
    }

    override fun close() {
        if (closed) return
        // Runs all three steps even if one fails, keeps only the first failure and rethrows it
        // after marking closed, so a second close does nothing.
        var thrown: Throwable? = null
        try {
            finish2()
        } catch (e: Throwable) {
            thrown = e
        }
        
        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        closed = true
        if (thrown != null) throw thrown
    }

    override fun toString(): String {
        return "" + sink + ""
    }

    companion object {
        // Folds the bytes as unsigned values, from the last one to the first.
        @JvmStatic
        fun reduceRight(bytes: ByteArray, operation: (UByte, UByte) -> UByte): Byte {
            val lastIndex = bytes.lastIndex
            // For example, {1,2,3} folded with addition gives 3, then 2+3=5, then 1+5=6; an empty
            // array throws.
            if (lastIndex >= 0) {
                var accumulator = bytes[lastIndex].toUByte()
                var index = lastIndex - 1
                while (index >= 0) {
                    accumulator = operation(bytes[index].toUByte(), accumulator)
                    index--
                }
                return accumulator.toByte()
            }
            throw UnsupportedOperationException("")
        }
    }
}
