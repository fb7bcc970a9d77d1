/*
 * Read-only view of a file entry's name, path, size, flags, state and error, plus a generic invoke
 * that takes a code and arguments.
 */
package app.core;

public interface FileEntry {
    String getFileName();

    int getId();

    Throwable getError();

    boolean isComplete();

    long getSize();

    byte getFlags();

    boolean isHidden();

    long getModified();

    boolean isReadable();

    int getKind();

    int getDepth();

    String getPath();

    Object invoke(int arg, Object... args);

    int getStatus();
}
