package app.core;

/** An array of unsigned numbers kept as their raw bits. */
public final class UnsignedLongArray {
    private final long[] storage;

    public UnsignedLongArray(long[] storage) {
        this.storage = storage;
    }

    public long[] storage() {
        return storage;
    }

    public int size() {
        return storage.length;
    }
}
