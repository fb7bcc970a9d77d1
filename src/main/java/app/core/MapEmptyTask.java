/*
 * Implements ThrowingTask with run, toString and dispatch all routed into the private handle. One
 * branch of handle does nothing and returns null; the other builds a string from shifted code
 * points. The static allEntriesMatch goes through dispatchStatic to test every entry of a Map with
 * a KeyExtractor.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapEmptyTask implements ThrowingTask {

    private Object handle(int n, Object... a) {
        String text = null;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // This branch returns with text still null.
                break;
            case 4716: {
                int seed = IntSource.value();
                short key = (short) (~-10671 & seed | ~seed & ~0x29ae);
                int seed2 = IntSource.value();
                short offset = (short) ((seed2 | 0xffffe67f) & (~seed2 | ~-6529));
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Position i is shifted down by key + i + offset in total.
                    codes[index] = codec.fromValue(value - (key + index) - offset);
                    index++;
                }
                text = new String(codes, 0, index);
                break;
            }
            default:
                return null;
        }
        return text;
    }

    @Override
    public void run() {
        this.handle(584357);
    }

    public static Object dispatchStatic(int n, Object... a) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Map map = (Map) a[0];
                KeyExtractor keyExtractor = (KeyExtractor) a[1];
                int seed = Sequence.nextInt();
                short key = (short) (~-26514 & seed | ~seed & ~0x6791);
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Here the shift is added rather than subtracted: twice the key plus the
                    // position.
                    codes[index] = codec.fromValue(key + key + index + value);
                    index++;
                }
                // A null map or extractor is rejected before any entry is read.
                MessageTask.checkNotNull(map, new String(codes, 0, index));
                short extractorKey = (short) (SeedStore.classSeed() ^ 0xffffcafd);
                int extractorSeed = SeedStore.classSeed();
                MessageTask.checkNotNull(keyExtractor,
                        ScheduledTaskPool.decodeString("", extractorKey, (short) ((extractorSeed | 0xfffff2ea) & (~extractorSeed | ~-3350))));
                boolean allMatch = true;
                // An empty map gives true. Otherwise iteration stops at the first entry whose
                // extractor result is false. For example, results true, false, true give false
                // after two calls.
                if (!map.isEmpty()) {
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (!(Boolean) keyExtractor.extractKey((Map.Entry) iterator.next())) {
                            allMatch = false;
                            break;
                        }
                    }
                }
                return allMatch;
            }
            default:
                return null;
        }
    }

    public static final boolean allEntriesMatch(Map map, KeyExtractor keyExtractor) {
        return (Boolean) dispatchStatic(171446, map, keyExtractor);
    }

    @Override
    public String toString() {
        return (String) this.handle(657522);
    }

    @Override
    public Object dispatch(int n, Object... a) {
        return this.handle(n, a);
    }
}
