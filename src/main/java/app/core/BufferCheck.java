package app.core;

public class BufferCheck {

    public static void requireLittleEndian(java.nio.ByteBuffer buffer) {
        if (buffer.order() != java.nio.ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException();
        }
    }
}
