package app.core

import java.io.IOException

// A source that keeps a buffer of what it has read (the web socket's and connection's reading side).
interface BufferedSource : ByteSource {
    /** The next line, without its line ending. */
    @Throws(IOException::class)
    fun readLine(): String

    /** A hexadecimal number, such as a chunk's size. */
    @Throws(IOException::class)
    fun readHexLong(): Long
}
