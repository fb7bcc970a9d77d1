package app.core;

/** An array of unsigned numbers kept as their raw bits. */
public final class UnsignedByteArray {
    private final byte[] storage;

    public UnsignedByteArray(byte[] storage) {
        this.storage = storage;
    }

    public byte[] storage() {
        return storage;
    }

    public int size() {
        return storage.length;
    }
}
