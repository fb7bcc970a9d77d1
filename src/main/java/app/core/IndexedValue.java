/*
 * Holds an index, item and timestamp that the constructor sets once, next to a static helper that
 * folds an int array from the highest index down.
 */
package app.core;

/**
 * An item together with its index and a timestamp.
 */
public final class IndexedValue {

    /**
     * Walks d backwards from the position ViewStateHolder.lengthOf(d) returns down to zero. Each
     * element and the running accumulator go to f, and f's return value feeds the next step; n is
     * the starting value.
     */
    public static final Object foldRight(int[] d, Object n, Combiner f) {
        MessageTask.checkNotNull(d, UuidTypeHandler.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x972), (short) (SeedGenerator.getSeed() ^ 0xbb4)));
        MessageTask.checkNotNull(f, ObservableWrapper6.decodeString("", (short) (-8769 ^ IntSource.next()), (short) (-17512 ^ IntSource.next())));
        for (int i = ViewStateHolder.lengthOf(d); i >= 0; --i) {
            n = f.combine(d[i], n);
        }
        return n;
    }

    public IndexedValue(int index, Boundary item, long timestamp) {
        this.index = index;
        this.item = item;
        this.timestamp = timestamp;
    }

    /**
     * The index of this item.
     */
    public final int index;

    /**
     * The item value.
     */
    public final Boundary item;
    public final long timestamp;

}
