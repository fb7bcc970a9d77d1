/*
 * Adapts a Future into a ThrowingTask whose run blocks until that future finishes, and provides
 * two static index helpers. indicesFromTaskCounts reads a Counter for each position and copies its
 * count, and groupByKey buckets parent indices under window keys. Both helpers pass their
 * arguments to MessageTask.checkNotNull with messages built by decode.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.function.IntUnaryOperator;

public final class FutureWaiter implements ThrowingTask {

    public final Future<?> future;

    /**
     * Instantiates a new Future waiter.
     *
     * @param future the future
     */
    public FutureWaiter(Future<?> future) {
        this.future = future;
    }

    @Override
    public void run() throws Exception {
        // get blocks until completion; an ExecutionException, InterruptedException or
        // CancellationException reaches the caller through the throws clause.
        future.get();
    }

    /**
     * Decodes an obfuscated string, shifting each code point by the offset for its position.
     */
    private static String decode(String encoded, IntUnaryOperator shift) {
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The position's shift is added in the codec's decoded space, then mapped back, so
            // index 2 uses shift.applyAsInt(2).
            codePoints[index] = codec.encode(codec.decode(codePoint) + shift.applyAsInt(index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    public static final int[] indicesFromTaskCounts(int size, KeyExtractor<Integer, Counter> taskRoots) {
        short seed = (short) (SeedRegistry.getSeed() ^ 0xffff8777);
        MessageTask.checkNotNull(taskRoots, decode("", index -> -(seed + seed + seed + index)));
        int[] array = new int[size];
        // Each position 0 to size-1 gets its extracted Counter's count; size 0 yields an empty
        // array.
        for (int i = 0; i < size; i = i + 1) {
            Counter counter = taskRoots.extractKey(i);
            array[i] = counter.count;
        }
        short offset = (short) (SeedFactory.getSeed() ^ 0x7522);
        MessageTask.checkNotNull(array, decode("", index -> {
            short[] keys = KeyTable.KEYS;
            return -(keys[index % keys.length] ^ (offset + index));
        }));
        return array;
    }

    public static final Map<Short, List<Short>> groupByKey(short[] indexArray, KeyExtractor<Short, Short> getWindowKey,
                                                           KeyExtractor<Short, Short> getParentIndex) {
        short arraySeed = (short) (SeedFactory.getSeed() ^ 0x486a);
        MessageTask.checkNotNull(indexArray, decode("", index -> arraySeed + arraySeed + arraySeed + index));
        short windowKeySeed = (short) (SeedGenerator.getSeed() ^ -24377);
        MessageTask.checkNotNull(getWindowKey, decode("", index -> {
            short[] keys = KeyTable.KEYS;
            return (windowKeySeed + windowKeySeed + index) ^ keys[index % keys.length];
        }));
        short parentSeed = (short) (SeedStore.getSeed() ^ 0xbd6);
        MessageTask.checkNotNull(getParentIndex, decode("", index -> -(parentSeed + index)));
        // LinkedHashMap keeps keys in first-seen order: indices 5, 7, 9 with keys A, B, A and
        // parents 1, 2, 3 give {A=[1, 3], B=[2]}.
        Map<Short, List<Short>> indexToOrderedChildIndextable = new LinkedHashMap<>();
        for (short idx : indexArray) {
            Short windowKey = getWindowKey.extractKey(idx);
            List<Short> childIndexes = indexToOrderedChildIndextable.get(windowKey);
            if (childIndexes == null) {
                childIndexes = new ArrayList<>();
                indexToOrderedChildIndextable.put(windowKey, childIndexes);
            }
            // Duplicate indices in indexArray append their parent again, so lists can hold
            // repeats.
            childIndexes.add(getParentIndex.extractKey(idx));
        }
        return indexToOrderedChildIndextable;
    }
}
