package app.core

import java.util.zip.Deflater
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

class DeflaterSink(private val sink: BufferedSink, private val deflater: Deflater) : FileOutput {
    private var closed: Boolean = false

    constructor(sink: FileOutput, deflater: Deflater): this(sink.buffered(), deflater)

    override fun write(source: Buffer2<Any?>, byteCount: Long) {
        checkBounds(source.bufferSize, 0L, byteCount)
        var remaining: Long = byteCount
        while (remaining > 0) {
            val segment = source.head!!
            val toDeflate = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
            deflater.setInput(segment.data, segment.pos, toDeflate)
            // Deflate the data in this segment.
            deflate2(false)
            // Mark the bytes as written.
            source.size -= toDeflate.toLong()
            segment.pos += toDeflate
            // Recycle the segment if possible.
            if (segment.pos == segment.limit) {
                source.head = segment.pop()
                SegmentPool.recycle(segment)
            }
            remaining -= toDeflate
        }
    }

    override fun flush() {
        deflate2(true)
        sink.flush()
    }

    fun finish2() {
        deflater.finish()
        deflate2(false)
    }

    @IgnoreJRERequirement
    private fun deflate2(syncFlush: Boolean) {
        val buffer = sink.buffer()
        while (true) {
            val toInflate: Int;
            buffer.writableSegment(1).apply {
                if (syncFlush) {
                    toInflate = deflater.deflate(data, limit, 8192 - limit, Deflater.SYNC_FLUSH)
                } else {
                    toInflate = deflater.deflate(data, limit, 8192 - limit)
                }
                if (toInflate > 0) {
                    limit += toInflate
                    buffer.size += toInflate.toLong()
                    sink.emit()
                } else if (deflater.needsInput()) {
                    // Recycle the segment when nothing was written to it.
                    if (pos == limit) {
                        buffer.head = pop()
                        SegmentPool.recycle(this)
                    }
                    return
                }
            }
        }
    }

    override fun timeout(): PlayerState4 {
        return sink.timeout()
    }

    override fun close() {
        if (closed) return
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
