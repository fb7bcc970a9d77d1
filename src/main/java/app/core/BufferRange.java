package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Slices of byte buffers between two positions. */
public final class BufferRange {
    private BufferRange() {
    }

    /** The bytes of [source] from [start] (inclusive) to [end] (exclusive); position and limit stay as they were. */
    public static ByteBuffer slice(ByteBuffer source, int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException("start: " + start);
        }
        if (end < start) {
            throw new IllegalArgumentException("end < start: " + end + " < " + start);
        }
        int capacity = source.capacity();
        if (end > capacity) {
            throw new IllegalArgumentException("end > capacity: " + end + " > " + capacity);
        }
        int originalLimit = source.limit();
        int originalPosition = source.position();
        try {
            ((Buffer) source).position(0);
            ((Buffer) source).limit(end);
            ((Buffer) source).position(start);
            ByteBuffer result = source.slice();
            result.order(source.order());
            return result;
        } finally {
            ((Buffer) source).position(0);
            ((Buffer) source).limit(originalLimit);
            ((Buffer) source).position(originalPosition);
        }
    }
}
