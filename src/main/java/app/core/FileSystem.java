package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** File access of the disk cache; DEFAULT works on the device's file system. */
public interface FileSystem {

    FileSystem DEFAULT = new FileAccessImpl();

    ByteSource openReader(File file) throws FileNotFoundException;

    /** A sink that appends to the file. */
    FileOutput openInput(File file) throws FileNotFoundException;

    /** A sink that writes the file from the start. */
    FileOutput openOutput(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    boolean exists3(File file);

    long length2(File file);

    void mkdirs2(File file) throws IOException;

    void rename(File source, File target) throws IOException;

    Object invoke(int id, Object... args);
}
