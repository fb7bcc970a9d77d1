package app.core

import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.Deflater


class GzipSink(sink: FileOutput) : FileOutput {

    private var closed = false
    private val sink: BufferedSink
    @get:JvmName("deflater")
    val deflater: Deflater
    private val deflaterSink: DeflaterSink
    private val crc = CRC32()

    init {
        this.sink = RealBufferedSink(sink)
        this.deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        this.deflaterSink = DeflaterSink(this.sink, deflater)

        // Write the Gzip header directly into the buffer of the sink.
        val buffer = this.sink.buffer
        buffer.writeShort(0x1f8b)     // ID1ID2: Gzip file header magic number.
        buffer.writeByte(0x08)        // CM: Compression method.
        buffer.writeByte(0x00)        // FLG: No flags.
        buffer.writeInt(0x00)         // MTIME: No modification time available for the data to compress.
        buffer.writeByte(0x00)        // XFL: No extra flags.
        buffer.writeByte(0x00)        // OS: Operating system field.
    }

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "deflater"),
        level = DeprecationLevel.ERROR
    )
    @JvmName("-deprecated_deflater")
    fun deflater(): Deflater = deflater

    @Throws(IOException::class)
    override fun write(source: Buffer4, byteCount: Long) {
        require(byteCount >= 0L) {
            // Decode the error message prefix.
            val seed = ShiftSeed.value()
            val shift = ((seed or 0xffffb353.toInt()) and (seed.inv() or (-19629).inv())).toShort()
            val mask = ShiftSeed.value()
            val step = (((-9209).inv() and mask) or (mask.inv() and 0x23f8.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val mapper = CharMapper.forCode(code)
                codes[index] = mapper.fromValue(mapper.toValue(code) - (shift + index) + step)
                index++
            }
            String(codes, 0, index) + byteCount
        }
        if (byteCount == 0L) return
        // Update the CRC and then delegate directly to the deflater sink.
        val peek = Buffer4()
        source.copyTo(peek, 0L, byteCount)
        crc.update(peek.readByteArray())
        deflaterSink.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        deflaterSink.flush()
    }

    override fun timeout(): PlayerState4 = sink.timeout()

    @Throws(IOException::class)
    override fun close() {
        if (closed) return

        // Emit the remainder of the deflated stream.
        var thrown: Throwable? = null
        try {
            deflaterSink.finish2()
            sink.writeIntLe(crc.value.toInt()) // CRC of original data.
            sink.writeIntLe(deflater.bytesRead.toInt()) // Total size of data before compression.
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

    companion object {
        @JvmStatic
        fun maxByte(b: Byte, vararg bs: Byte): Byte {
            var result = b
            bs.forEach { result = maxOf(result, it) }
            return result
        }
    }
}
