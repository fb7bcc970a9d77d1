package app.core;

public class HashBuffer {
    // The size of the Central Directory that a ZIP End of Central Directory record holds
    // (unsigned 32-bit little-endian at 12 bytes into the record).
    public static long hashBuffer(java.nio.ByteBuffer buffer) {
        return buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt(buffer.position() + 12) & 0xffffffffL;
    }
}
