package app.core

object ByteDecryptor {
    // Bit 2 of seedOne resets the start to 0, bit 4 extends the range to the whole buffer.
    fun decrypt(reader: RandomSource2, buffer: ByteArray, offset: Int, count: Int, seedOne: Int, seedTwo: Any?): ByteArray {
        var start = offset
        var length = count
        if ((seedOne and 2) != 0) {
            start = 0
        }
        if ((seedOne and 4) != 0) {
            length = buffer.size
        }
        reader.skip(buffer, start, length)
        return buffer
    }
}
