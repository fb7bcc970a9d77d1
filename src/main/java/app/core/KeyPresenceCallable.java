/*
 * Checks a download that DownloadManagerBase holds under a key: call sends a fixed selector into
 * dispatchInstance, whose branch looks the key up with findDownload and returns false when nothing
 * is found or otherwise the outcome of DownloadTask5.syncExistingDownload with true. The static
 * helpers asCollection and copyRange go through dispatchStatic, which either casts a value to
 * Collection or copies the int slice that an IntRange covers.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class KeyPresenceCallable implements Callable {

    /**
     * Both fields are fixed at construction, so every call on one instance queries the same
     * manager and key.
     */
    public final DownloadManagerBase manager;
    public final String key;

    public KeyPresenceCallable(DownloadManagerBase InnocentOne, final String key) {
        this.manager = InnocentOne;
        this.key = key;
    }

    @Override
    public final Object call(){
        return dispatchInstance(251089);
    }

    public Object dispatch(int util, Object... binaryName) {
        return dispatchInstance(util, binaryName);
    }

    private Object dispatchInstance(int util, Object... binaryName) {
        // The selector is reduced modulo a value derived from RandomSeeds.nextInt3(); any
        // unmatched remainder returns null.
        switch (util % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
             default:
                return null;
            case 517:
                DownloadTask5 cursor = DownloadManagerBase.findDownload(this.manager, this.key);
                // The short-circuit keeps null away from syncExistingDownload; the boolean is
                // boxed into the Object result.
                return cursor != null && DownloadTask5.syncExistingDownload(cursor, true);
        }
    }

    public static Collection asCollection(Object value) {
        return (Collection)dispatchStatic(118694, value);
    }

    public static final int[] copyRange(int[] values, IntRange range) {
        return (int[])dispatchStatic(369267, values, range);
    }

    public static Object dispatchStatic(int util, Object... binaryName) {
        switch (util % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
             default:
                return null;
            case 2: {
                Object value = binaryName[0];
                try {
                    // A failed cast is passed through StackTraces.sanitize and whatever that
                    // returns is thrown.
                    return (Collection) value;
                } catch (ClassCastException e) {
                    throw StackTraces.sanitize(e);
                }
            }
            case 3: {
                int[] values = (int[])binaryName[0];
                IntRange range = (IntRange)binaryName[1];
                short key = (short) (ShiftSeed.value() ^ 0xfffff5cd);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + key + count));
                    count++;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, count));
                short rangeKey = (short) (OffsetSeed.value() ^ 0xffffe028);
                int[] rangeCodes = new int["".length()];
                CharCursor rangeCursor = new CharCursor("");
                int rangeCount = 0;
                while (rangeCursor.hasNext()) {
                    int ch = rangeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    short[] table = KeyTable.values;
                    // Key material cycles through KeyTable.values by position, so an empty table
                    // would make the modulo throw ArithmeticException.
                    rangeCodes[rangeCount] = codec.fromCode(codec.toCode(ch) - (table[rangeCount % table.length] ^ (rangeKey + rangeCount)));
                    rangeCount++;
                }
                MessageTask.checkNotNull(range, new String(rangeCodes, 0, rangeCount));
                // An empty range yields a new zero-length array without reading values.
                if (range.isEmpty()) {
                    return new int[0];
                } else {
                    int first = range.getFirst();
                    int last = range.getLast();
                    // (last & 1) + (last | 1) equals last + 1, e.g. 4 gives 0 + 5 = 5 and 5 gives
                    // 1 + 5 = 6; at Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
                    return ReflectiveRunner.copyRange(values, first, (last & 1)  + (last | 1));
                }
            }
        }
    }
}
