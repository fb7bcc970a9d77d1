package app.core;

import java.nio.ByteBuffer;

/** Reads of byte buffers. */
public final class BufferReads {
    private BufferReads() {
    }

    /** The unsigned 32-bit value at [offset]. */
    public static long readMaskedInt(ByteBuffer buffer, int offset) {
        return buffer.getInt(offset) & 0xffffffffL;
    }
}
