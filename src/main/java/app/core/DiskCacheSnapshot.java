/*
 * Holds a read view of one cache entry: its key, a sequence number, the open ByteSource streams
 * and their lengths. Lookups and close are routed through a keyed dispatch, and closing the
 * snapshot closes every source in array order.
 */
package app.core;

import java.io.Closeable;

public final class DiskCacheSnapshot implements Closeable {
    public final DiskLruCache cache;
    public final String key;
    public final long sequence;
    public final ByteSource[] sources;
    public final long[] lengths;

    public DiskCacheSnapshot(DiskLruCache cache, String key, long sequence, ByteSource[] sources, long[] lengths) {
        this.cache = cache;
        this.key = key;
        this.sequence = sequence;
        this.sources = sources;
        this.lengths = lengths;
    }

    public static Object dispatchStatic(int i, Object... b_args) {
        switch (i % (RandomSeeds.nextInt7() ^ 0x7c9f1820)) {
            case 4:
                // Math.floor rounds toward negative infinity, so -1.5 gives -2.0 and 1.5 gives
                // 1.0; the result is boxed to fit the Object return.
                return Double.valueOf(Math.floor(((Double) b_args[0]).doubleValue()));
            default:
                return null;
        }
    }

    public static final double floor(double d) {
        return ((Double) dispatchStatic(13192, Double.valueOf(d))).doubleValue();
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (RandomSeeds.nextInt7() ^ 0x7c9f1820)) {
            case 1:
                // The index is unboxed and used directly, so a value outside 0 to lengths.length -
                // 1 throws ArrayIndexOutOfBoundsException.
                return Long.valueOf(this.lengths[((Integer) args[0]).intValue()]);
            case 2:
                return this.key;
            case 587:
                // Each source goes through Closer.closeQuietly in turn; a null sources array would
                // throw NullPointerException at this loop.
                for (ByteSource source : this.sources) {
                    Closer.closeQuietly(source);
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    public void close() {
        dispatch(640205);
    }

    public String key() {
        return (String) dispatch(487958);
    }

    public long getLength(int index) {
        return ((Long) dispatch(323107, Integer.valueOf(index))).longValue();
    }
}
