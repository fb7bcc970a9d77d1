package app.core;

/** An array of unsigned numbers kept as their raw bits. */
public final class UnsignedIntArray {
    private final int[] storage;

    public UnsignedIntArray(int[] storage) {
        this.storage = storage;
    }

    public int[] storage() {
        return storage;
    }

    public int size() {
        return storage.length;
    }
}
