package app.core;

public class VarLongReader {

    // The offset of the Central Directory that a ZIP End of Central Directory record holds
    // (unsigned 32-bit little-endian at 16 bytes into the record).
    public static long readVarLong(java.nio.ByteBuffer buffer) {
        return buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt(buffer.position() + 16) & 0xffffffffL;
    }
}
