/*
 * Declares a closeable source that reads into a Buffer4, dispatches calls by id and reports a
 * PlayerState4.
 */
package app.core

import java.io.Closeable
import java.io.IOException

interface ByteSource : Closeable {
    @Throws(IOException::class)
    override fun close()

    @Throws(IOException::class)
    fun read(sink: Buffer4, byteCount: Long): Long

    @Throws(IOException::class)
    fun dispatch(id: Int, vararg args: Any?): Any?

    fun playerState(): PlayerState4

}
