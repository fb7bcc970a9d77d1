/*
 * Opens files for reading or writing and wraps the resulting streams. The Path-based methods pass
 * caller-given open options to Files.newInputStream or Files.newOutputStream, and the File-based
 * method wraps a FileOutputStream.
 */
package app.core

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

object FileIo {

    @IgnoreJRERequirement
    @JvmStatic
    @Throws(IOException::class)
    fun source(path: Path, vararg options: OpenOption): ByteSource =
        SourceFactory.open(Files.newInputStream(path, *options))

    /**
     * With no options, Files.newOutputStream creates the file or truncates an existing one.
     */
    @IgnoreJRERequirement
    @JvmStatic
    @Throws(IOException::class)
    fun sink(path: Path, vararg options: OpenOption): FileOutput =
        DeferredTask3.wrapStream(Files.newOutputStream(path, *options))

    /**
     * The flag is passed as FileOutputStream's append argument. The default, false, truncates the
     * file, while true writes after its current end.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(FileNotFoundException::class)
    fun open(file: File, boolean: Boolean = false): FileOutput =
        DeferredTask3.wrapStream(FileOutputStream(file, boolean))

}
