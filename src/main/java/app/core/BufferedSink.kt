/*
 * Declares a byte sink that is also a FileOutput and a WritableByteChannel. Callers write byte
 * arrays, strings in UTF-8 or a given charset, numbers in several encodings, and whole sources
 * into it. Most writes return the sink itself so calls can be chained. The interface holds no
 * state; every member is abstract except writeIntLe, which is built on writeInt.
 */
package app.core

import java.io.IOException
import java.io.OutputStream
import java.nio.channels.WritableByteChannel
import java.nio.charset.Charset

interface BufferedSink : FileOutput, WritableByteChannel {
    /**
     * Kept alongside the buffer property; the deprecation sends callers to that property instead.
     */
    @Deprecated(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = ReplaceWith("buffer"))
    fun buffer(): Buffer4

    val buffer: Buffer4

    @Throws(IOException::class)
    fun write(source: ByteSource, byteCount: Long): BufferedSink

    @Throws(IOException::class)
    fun writeUtf8(string: String): BufferedSink

    @Throws(IOException::class)
    fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): BufferedSink

    @Throws(IOException::class)
    fun writeString(string: String, beginIndex: Int, endIndex: Int, charset: Charset): BufferedSink

    @Throws(IOException::class)
    fun writeString(string: String, charset: Charset): BufferedSink

    @Throws(IOException::class)
    fun write(source: ByteArray): BufferedSink

    @Throws(IOException::class)
    fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink

    @Throws(IOException::class)
    fun write(buffer: Boundary): BufferedSink

    @Throws(IOException::class)
    override fun flush()

    @Throws(IOException::class)
    fun writeByte(b: Int): BufferedSink

    @Throws(IOException::class)
    fun writeShort(s: Int): BufferedSink

    @Throws(IOException::class)
    fun writeShortLe(s: Int): BufferedSink

    @Throws(IOException::class)
    fun writeInt(i: Int): BufferedSink

    @Throws(IOException::class)
    fun writeIntBe(i: Int): BufferedSink

    @Throws(IOException::class)
    fun writeCodePoint(codePoint: Int): BufferedSink

    @Throws(IOException::class)
    fun writeLong(v: Long): BufferedSink

    @Throws(IOException::class)
    fun writeLongLe(v: Long): BufferedSink

    @Throws(IOException::class)
    fun writeDecimalLong(v: Long): BufferedSink

    @Throws(IOException::class)
    fun writeHexLong(v: Long): BufferedSink

    /**
     * Unlike the other writes, this returns a Long rather than the sink, so it cannot be chained.
     */
    @Throws(IOException::class)
    fun writeAll(source: ByteSource): Long

    @Throws(IOException::class)
    fun emitCompleteSegments(): BufferedSink

    @Throws(IOException::class)
    fun emit(): BufferedSink

    fun outputStream(): OutputStream

    fun dispatch(id: Int, vararg args: Any?): Any?

    @Throws(IOException::class)
    fun writeIntLe(i: Int): BufferedSink = writeInt(Integer.reverseBytes(i))
}
