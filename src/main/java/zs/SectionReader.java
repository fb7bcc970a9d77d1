package zs;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a section prefixed by its little-endian int length and returns it as a buffer of its own.
 */
public class SectionReader {
    public static ByteBuffer readSection(ByteBuffer source) throws IOException {
        if (source.remaining() < 4) {
            throw new IOException();
        }
        int length = source.getInt();
        if (length < 0) {
            throw new IllegalArgumentException();
        }
        if (length > source.remaining()) {
            throw new IOException();
        }
        int limit = source.limit();
        int start = source.position();
        int end = start + length;
        source.limit(end);
        ByteBuffer section = source.slice();
        section.order(ByteOrder.LITTLE_ENDIAN);
        source.position(end);
        source.limit(limit);
        return section;
    }
}
