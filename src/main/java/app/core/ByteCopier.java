package app.core;

// Copies byte arrays.
public final class ByteCopier {
    private ByteCopier() {
    }

    public static byte[] copy(byte[] bytes) {
        return bytes.clone();
    }
}
