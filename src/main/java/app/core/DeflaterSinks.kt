/*
 * Wraps a FileOutput in a DeflaterSink, with a new default Deflater made on each call unless one
 * is passed.
 */
package app.core

import java.util.zip.Deflater

object DeflaterSinks {
    @JvmStatic
    fun create(sink: FileOutput, deflater: Deflater = Deflater()): DeflaterSink {
        return DeflaterSink(sink, deflater)
    }
}
