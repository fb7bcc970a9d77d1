/*
 * A byte output that writes ranges from a buffer, flushes and closes, moves its position forward
 * or back by a byte count, and has a generic integer-keyed dispatch entry.
 */
package app.core;

import java.io.IOException;

public interface ByteSink2 {

    void advance(long bytes) throws IOException, IllegalAccessException;

    void close() throws IOException;

    void flush() throws IOException;

    void rewind(long bytes) throws IOException, IllegalAccessException;

    void write(byte[] buffer, int offset, int length) throws IOException;

    Object dispatch(int i, Object... args);
}
