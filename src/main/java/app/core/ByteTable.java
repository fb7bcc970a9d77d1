package app.core;

public class ByteTable {
    private static final byte[] VALUES = new byte[256];

    static {
        java.util.Arrays.fill(VALUES, (byte) 0xff);
    }

    public static byte[] values() {
        return VALUES;
    }
}
