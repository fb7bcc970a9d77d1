/*
 * Creates and stores a cache record when called. call sends a code to the private dispatch, which
 * builds a CacheRecord from the captured config and timestamp. It inserts the record through the
 * manager's database, then registers the listener with the manager using the inserted record's
 * expiry. The four fields are set once in the constructor and read only in that branch. A separate
 * static path fills a map from a boolean array.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.Callable;

public final class ResultCallable4 implements Callable {
    public final DownloadManager store;
    public final DownloadConfig notification;
    public final long timestamp;
    public final StateListener listener;

    public ResultCallable4(DownloadManager store, DownloadConfig notification, long timestamp, StateListener listener) {
        this.store = store;
        this.notification = notification;
        this.timestamp = timestamp;
        this.listener = listener;
    }

    // Routes an operation code to its implementation; the divisor is derived at runtime.
    private Object dispatch(int id, Object... args) {
        CacheRecord result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517: {
                DownloadManager manager = this.store;
                DownloadConfig config = this.notification;
                long createdAt = this.timestamp;
                StateListener callback = this.listener;
                DownloadDatabase database = manager.store;
                CacheRecord record = new CacheRecord();
                // Size starts at -1. A label is copied only when a config was given, otherwise it
                // keeps CacheRecord's default.
                record.setSize(-1);
                if (config != null) {
                    record.setLabel(config.tag);
                }

                record.setCreatedAt(createdAt);
                // The record returned by insertEntity, not the local one, supplies the expiry and
                // becomes the result, so callers see whatever the database stored.
                CacheRecord inserted = database.insertEntity(record);
                // Registration follows the insert because the callback is keyed by the stored
                // record's expiry.
                manager.registerCallback(inserted.getExpiryMillis(), callback);
                result = inserted;
                return result;
            }
        }

        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                boolean[] values = ((boolean[]) args[0]);
                Map map = ((Map) args[1]);
                KeyExtractor extractor = ((KeyExtractor) args[2]);
                int seed1 = KeySeeds.next();
                int seed2 = KeySeeds.next();
                // All three inputs are checked for null before the map is touched.
                ParameterChecks.checkNotNull(values,
                        IntRangeIterator.decrypt("", (short) (~-31479 & seed1 | ~seed1 & ~0x7af6),
                        (short) ((seed2 | 0xffffb000) & (~seed2 | ~-20480))));
                int seed3 = MaskSeeds.next();
                int seed4 = MaskSeeds.next();
                ParameterChecks.checkNotNull(map,
                        StringCipher.decode("", (short) (~-2677 & seed3 | ~seed3 & ~0xa74),
                        (short) (~-17685 & seed4 | ~seed4 & ~0x4514)));
                int seed5 = RandomSeeds.nextInt3();
                ParameterChecks.checkNotNull(extractor, TextCipher.decode("", (short) (~9171 & seed5 | ~seed5 & 0x23d3)));
                int length = values.length;
                // index advances by one through (index & 1) + (index | 1).
                for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                    boolean value = values[index];
                    // Keys are boxed Booleans, so at most two entries result and a repeated value
                    // overwrites. [true, false, true] leaves true mapped to the third extractor
                    // result.
                    map.put(value, extractor.extractKey(value));
                }

                // The caller's map is filled in place and returned; no new map is made.
                return map;
            }
        }

        return null;
    }

    @Override
    public final Object call() {
        // call returns whatever dispatch produces, which is null when the code matches no case.
        return this.dispatch(0x2b97b, new Object[0]);
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }

    public static final Map toBooleanMap(boolean[] values, Map map, KeyExtractor extractor) {
        return (Map) ResultCallable4.dispatchStatic(547304, new Object[]{values, map, extractor});
    }
}
