package app.core;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/** Slices of byte buffers at their position. */
public final class BufferSlice {
    private BufferSlice() {
    }

    /** The next [size] bytes of [source] as a buffer of their own; the position of [source] moves past them. */
    public static ByteBuffer slice(ByteBuffer source, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("size: " + size);
        }
        int originalLimit = source.limit();
        int position = source.position();
        int limit = position + size;
        if (limit < position || limit > originalLimit) {
            throw new BufferUnderflowException();
        }
        ((Buffer) source).limit(limit);
        try {
            ByteBuffer result = source.slice();
            result.order(source.order());
            ((Buffer) source).position(limit);
            return result;
        } finally {
            ((Buffer) source).limit(originalLimit);
        }
    }
}
