package app.core;

import java.io.Closeable;

/** Reads and changes a Buffer4's bytes in place: data[start, end) is the run at the cursor. */
public final class BufferCursor implements Closeable {
    public Buffer4 buffer;
    public byte[] data;
    public int start = -1;
    public int end = -1;

    /** Moves to the byte at offset; the run goes to the end of the buffer. */
    public void seek(long offset) {
        buffer.moveCursor(this, offset);
    }

    /** A Buffer4 holds its bytes in one run, so there is no next one. */
    public int next() {
        data = null;
        start = -1;
        end = -1;
        return -1;
    }

    @Override
    public void close() {
        buffer = null;
        next();
    }
}
