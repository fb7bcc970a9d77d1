/*
 * Runnable that records a position update (timestamp and value) on a per-device, per-key
 * PlayerState2 in AsyncStorage.nestedCache and logs the outcome. When the device's pending entry
 * is loading, each applied update counts its index down, and the task that leaves it at zero
 * enqueues a ResponseTask on the storage dispatcher. Static helpers map a long array through a
 * KeyExtractor into a list and binary-search a byte range. Every entry point picks its branch from
 * a code taken modulo a runtime value.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

public class DownloadTask4 implements Runnable {
    public final AsyncStorage cache;
    /**
     * key holds the profileId argument and name the deviceId; name selects the device in
     * cache.pending and cache.nestedCache, and key selects the entry inside that device's table.
     */
    public final String key;
    public final String name;
    public final long timestamp;
    /**
     * value holds the clientId argument and is passed with timestamp to updatePosition.
     */
    public final String value;

    public DownloadTask4(AsyncStorage cache, String profileId, String deviceId, long timestamp, String clientId) {
        this.cache = cache;
        this.key = profileId;
        this.name = deviceId;
        this.timestamp = timestamp;
        this.value = clientId;
    }

    /**
     * Maps each long through keyExtractor.extractKey in array order; an empty array gives an empty
     * list.
     */
    public static final List toList(long[] values, KeyExtractor keyExtractor) {
        return (List) dispatchStatic(125288, values, keyExtractor);
    }

    /**
     * Searches a[startIndex, endIndex) for b; returns the matching index or a negative value for a
     * miss.
     */
    public static final int findByte(byte[] a, byte b, int startIndex, int endIndex) {
        return ((Integer) dispatchStatic(316515, a, Byte.valueOf(b), Integer.valueOf(startIndex), Integer.valueOf(endIndex))).intValue();
    }

    /**
     * Case 2 holds the list mapping and case 3 the byte search; any other remainder returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] values = (long[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                // Decode an obfuscated string.
                short key = (short) (SeedSource.next() ^ -7923);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int code1 = codec.codeOf(c);
                    short[] table = KeyTable.KEYS;
                    short tableKey = table[length % table.length];
                    codes[length] = codec.charOf(((key + key + length) ^ tableKey) + code1);
                    length++;
                }
                ParameterChecks.checkNotNull(values, new String(codes, 0, length));
                // Decode an obfuscated string.
                short key2 = (short) (SeedState.getSeedIndex() ^ 0x6948);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.of(c);
                    codes2[length2] = codec.charOf(codec.codeOf(c) - (key2 + length2));
                    length2++;
                }
                ParameterChecks.checkNotNull(keyExtractor, new String(codes2, 0, length2));
                // Sized to values.length so the list never regrows, and results keep array order.
                Collection collection = new ArrayList<>(values.length);
                for (long item : values) {
                    collection.add(keyExtractor.extractKey(item));
                }
                return (List) collection;
            }
            case 3: {
                byte[] bytes = (byte[]) args[0];
                byte b = ((Byte) args[1]).byteValue();
                int startIndex = ((Integer) args[2]).intValue();
                int endIndex = ((Integer) args[3]).intValue();
                // Decode an obfuscated string.
                short key = (short) (SeedGenerator.getSeed() ^ 0x571c);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[length] = codec.charOf(codec.codeOf(c) - (key + key + length));
                    length++;
                }
                ParameterChecks.checkNotNull(bytes, new String(codes, 0, length));
                AbstractFloatList abstractFloatList = AbstractFloatList.INSTANCE;
                // The range is checked against bytes.length before any element is read.
                abstractFloatList.checkRange(startIndex, endIndex, bytes.length);
                // Masking gives the byte's unsigned value 0..255, so b = -1 is searched as 255.
                int target = b & 0xff;
                // Binary search; a miss yields -(insertion point + 1).
                int low = startIndex;
                // high is inclusive, so endIndex itself is never read.
                int high = endIndex - 1;
                int mid;
                while (true) {
                    if (low > high) {
                        // low is the first index whose comparison was not negative; for example
                        // low = 2 returns -3, and low = 0 returns -1, so every miss is negative.
                        mid = -(low + 1);
                        break;
                    }
                    // The unsigned shift keeps the midpoint right even when low + high overflows
                    // int.
                    mid = (low + high) >>> 1;
                    int compare = ClassLoaderResolver.compare(bytes[mid], target);
                    if (compare < 0) {
                        low = mid + 1;
                        continue;
                    }
                    // compare is zero here, so mid is returned as the match index.
                    if (compare <= 0) {
                        break;
                    }
                    high = mid - 1;
                }
                return Integer.valueOf(mid);
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        process(261251);
    }

    /**
     * Only remainder 4085 does work; run reaches it with code 261251.
     */
    private Object process(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // A null key skips every lookup and only writes a log entry in the else branch.
                if (this.key != null) {
                    // When Equality.check on the cache and device name fails, one log entry is
                    // written and no state changes.
                    if (!Equality.check(this.cache, this.name)) {
                        LogWriter.logEntry(StringDecoder4.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x4c3f)), false);
                    } else {
                        // The device's pending entry; its loading and index fields drive the
                        // countdown below.
                        PlayerState2 sequence4Storage = this.cache.pending.get(this.name);
                        Hashtable<String, PlayerState2> deviceState = this.cache.nestedCache.get(this.name);
                        PlayerState2 seqData = deviceState != null ? deviceState.get(this.key) : null;
                        // A missing device table, a missing entry for key or an already prepared
                        // entry all take the logging path, so this task never updates a prepared
                        // entry.
                        if (deviceState == null || seqData == null || seqData.prepared) {
                            // Decode an obfuscated string.
                            short key = (short) (Sequence.nextInt() ^ -29651);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                codes[length] = codec.charOf(codec.codeOf(c) - (key ^ length));
                                length++;
                            }
                            String prefix = new String(codes, 0, length);
                            // Decode an obfuscated string.
                            short base = (short) (SeedGenerator.getSeed() ^ 0x7857);
                            short step = (short) (SeedGenerator.getSeed() ^ 4707);
                            int[] codes2 = new int["".length()];
                            StringCursor cursor2 = new StringCursor("");
                            int length2 = 0;
                            while (cursor2.hasNext()) {
                                int c = cursor2.next();
                                CharCodec codec = CharCodec.of(c);
                                int code1 = codec.codeOf(c);
                                short[] table = KeyTable.KEYS;
                                short tableKey = table[length2 % table.length];
                                codes2[length2] = codec.charOf((tableKey ^ (base + base + length2 * step)) + code1);
                                length2++;
                            }
                            LogWriter.logEntry(prefix + this.key + new String(codes2, 0, length2), false);
                        } else {
                            // The position is recorded before the pending counter is touched.
                            seqData.updatePosition(this.timestamp, this.value);
                            if (sequence4Storage.loading) {
                                // While loading, each applied update lowers index by one; an index
                                // of 3 reaches 0 after three such tasks.
                                sequence4Storage.index = sequence4Storage.index - 1;
                            }
                            // Decode an obfuscated string.
                            short key = (short) (Sequence.nextInt() ^ -32239);
                            short offset = (short) (Sequence.nextInt() ^ -24023);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                codes[length] = codec.charOf(key + length + codec.codeOf(c) - offset);
                                length++;
                            }
                            LogWriter.logEntry(new String(codes, 0, length) + this.key + StringDecoderA.decryptString("", (short) (SeedGenerator.getSeed() ^ 4644), (short) (SeedGenerator.getSeed() ^ 21964)) + this.name, false);
                            // Only when loading is set and index is zero after this step is a
                            // ResponseTask queued, carrying the device name and this task's
                            // timestamp.
                            if (sequence4Storage.loading && sequence4Storage.index == 0) {
                                AsyncStorage asyncStorage = this.cache;
                                asyncStorage.getDispatcher().enqueue(new ResponseTask(asyncStorage, this.name, this.timestamp, null));
                            }
                        }
                    }
                } else {
                    // Decode an obfuscated string.
                    short key = (short) (RandomSeeds.nextInt3() ^ 15426);
                    short offset = (short) (RandomSeeds.nextInt3() ^ 6247);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        codes[length] = codec.charOf(key + length + codec.codeOf(c) + offset);
                        length++;
                    }
                    LogWriter.logEntry(new String(codes, 0, length), false);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Exposes process for any code; run calls process directly.
     */
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
