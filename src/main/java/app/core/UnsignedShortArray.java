package app.core;

/** An array of unsigned numbers kept as their raw bits. */
public final class UnsignedShortArray {
    private final short[] storage;

    public UnsignedShortArray(short[] storage) {
        this.storage = storage;
    }

    public short[] storage() {
        return storage;
    }

    public int size() {
        return storage.length;
    }
}
