/*
 * Builds a RunnableResource around a non-null ThrowingTask, and filters a byte array down to the
 * bytes whose extracted key has not been seen before. Both go through one seed-keyed dispatcher
 * that returns null for keys it does not match.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ByteUtils {
    /**
     * The argument is checked for null before wrapping, so a null task fails here rather than when
     * it is later run.
     */
    public static Drainable create(ThrowingTask coalescingThrowingRunnable) {
        return (Drainable) ByteUtils.dispatchFactory(211010, coalescingThrowingRunnable);
    }

    public static Object dispatchFactory(int k, Object... args) {
        switch (k % (RandomSeeds.seed() ^ 0x7c9f1820)) {
            case 2:
                ThrowingTask runnable = (ThrowingTask) args[0];
                ObjectOps.requireNonNull(runnable, TextDecoder.decryptString("", (short) (RandomSeeds.seed() ^ 7267), (short) (RandomSeeds.seed() ^ 32311)));
                return new RunnableResource(runnable);
            case 3:
                byte[] bArr = (byte[]) args[0];
                KeyExtractor byteToKeyMapper = (KeyExtractor) args[1];
                MessageTask.checkNotNull(bArr, ReduceSingleObserver.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb2e7)));
                MessageTask.checkNotNull(byteToKeyMapper, LongArrayFiller.decryptString("", (short) (SeedStore.classSeed() ^ 0xffffacae), (short) (SeedStore.classSeed() ^ 0xffffaec2)));
                // The set holds keys already met and the list holds the kept bytes in input order,
                // so the first byte for each key wins. Example: bytes 1, 2, 3 with a key of b % 2
                // give keys 1, 0, 1, so the result is [1, 2].
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                int length = bArr.length;
                int i2 = 0;
                while (i2 < length) {
                    byte b = bArr[i2];
                    if (hashSet.add(byteToKeyMapper.extractKey(b))) {
                        arrayList.add(Byte.valueOf(b));
                    }
                    // increments i2 by one
                    int i3 = 1;
                    while (i3 != 0) {
                        int sum = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = sum;
                    }
                }
                // An empty array yields an empty list rather than null.
                return (List) arrayList;
            default:
                return null;
        }
    }

    public static final List distinctBytes(byte[] bArr, KeyExtractor keyExtractor) {
        return (List) dispatchFactory(164853, bArr, keyExtractor);
    }
}
