package app.core

import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset

/** BufferedSink over a FileOutput: bytes gather in [buffer] and go to [sink] on emit/flush/close. */
class RealBufferedSink(@JvmField val sink: FileOutput) : BufferedSink {
    @JvmField
    val bufferField: Buffer4 = Buffer4()
    @JvmField
    var closed: Boolean = false

    override val buffer: Buffer4
        get() = bufferField

    override fun buffer(): Buffer4 = bufferField

    private fun check() {
        if (closed) throw IllegalStateException("closed")
    }

    override fun write(source: Buffer4, byteCount: Long) {
        check(); bufferField.write(source, byteCount); emitCompleteSegments()
    }

    override fun write(source: ByteSource, byteCount: Long): BufferedSink {
        var remaining = byteCount
        while (remaining > 0L) {
            val read = source.read(bufferField, remaining)
            if (read == -1L) throw java.io.EOFException()
            remaining -= read
            emitCompleteSegments()
        }
        return this
    }

    override fun writeUtf8(string: String): BufferedSink { check(); bufferField.writeString(string, java.nio.charset.StandardCharsets.UTF_8); return emitCompleteSegments() }
    override fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): BufferedSink =
        writeUtf8(string.substring(beginIndex, endIndex))
    override fun writeString(string: String, beginIndex: Int, endIndex: Int, charset: Charset): BufferedSink =
        writeString(string.substring(beginIndex, endIndex), charset)
    override fun writeString(string: String, charset: Charset): BufferedSink { check(); bufferField.writeString(string, charset); return emitCompleteSegments() }
    override fun write(source: ByteArray): BufferedSink { check(); bufferField.write(source); return emitCompleteSegments() }
    override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink { check(); bufferField.write(source, offset, byteCount); return emitCompleteSegments() }
    override fun write(buffer: Boundary): BufferedSink { check(); bufferField.writeBoundary(buffer); return emitCompleteSegments() }
    override fun write(src: ByteBuffer): Int { check(); val n = bufferField.write(src); emitCompleteSegments(); return n }
    override fun writeByte(b: Int): BufferedSink { check(); bufferField.writeByte(b); return emitCompleteSegments() }
    override fun writeShort(s: Int): BufferedSink { check(); bufferField.writeShort(s); return emitCompleteSegments() }
    override fun writeShortLe(s: Int): BufferedSink = writeShort(java.lang.Short.reverseBytes(s.toShort()).toInt())
    override fun writeInt(i: Int): BufferedSink { check(); bufferField.writeInt(i); return emitCompleteSegments() }
    override fun writeIntBe(i: Int): BufferedSink = writeInt(i)
    override fun writeCodePoint(codePoint: Int): BufferedSink = writeUtf8(String(Character.toChars(codePoint)))
    override fun writeLong(v: Long): BufferedSink { check(); bufferField.writeLong(v); return emitCompleteSegments() }
    override fun writeLongLe(v: Long): BufferedSink = writeLong(java.lang.Long.reverseBytes(v))
    override fun writeDecimalLong(v: Long): BufferedSink = writeUtf8(v.toString())
    override fun writeHexLong(v: Long): BufferedSink = writeUtf8(java.lang.Long.toHexString(v))

    override fun writeAll(source: ByteSource): Long {
        var total = 0L
        while (true) {
            val read = source.read(bufferField, 8192L)
            if (read == -1L) break
            total += read
            emitCompleteSegments()
        }
        return total
    }

    override fun emitCompleteSegments(): BufferedSink {
        check()
        if (bufferField.size >= 8192L) sink.write(bufferField, bufferField.size)
        return this
    }

    override fun emit(): BufferedSink {
        check()
        if (bufferField.size > 0L) sink.write(bufferField, bufferField.size)
        return this
    }

    override fun flush() {
        check()
        if (bufferField.size > 0L) sink.write(bufferField, bufferField.size)
        sink.flush()
    }

    override fun outputStream(): OutputStream = object : OutputStream() {
        override fun write(b: Int) { writeByte(b) }
        override fun write(b: ByteArray, off: Int, len: Int) { this@RealBufferedSink.write(b, off, len) }
        override fun flush() { if (!closed) this@RealBufferedSink.flush() }
        override fun close() { this@RealBufferedSink.close() }
    }

    override fun isOpen(): Boolean = !closed

    override fun timeout(): PlayerState4 = sink.timeout()

    override fun close() {
        if (closed) return
        var thrown: Throwable? = null
        try {
            if (bufferField.size > 0L) sink.write(bufferField, bufferField.size)
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        closed = true
        if (thrown != null) throw thrown
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = null
}
