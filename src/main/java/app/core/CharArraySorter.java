package app.core;

import java.util.Comparator;
import java.util.List;

public class CharArraySorter {

    public static Object dispatchSort(int sortKey, Object... items) {
        switch (sortKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                char[] list = (char[]) items[0];
                KeyExtractor comparator = (KeyExtractor) items[1];
                int offsetSeed = RandomSeeds.nextInt3();
                short offset = (short) (~32574 & offsetSeed | ~offsetSeed & 0x7f3e);
                int stepSeed = RandomSeeds.nextInt3();
                short step = (short) (~10138 & stepSeed | ~stepSeed & 0x279a);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                // Decodes each character against the shared key table
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toValue(c);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[length % keys.length];
                    int mix = length * step + offset;
                    decoded[length] = codec.fromValue(value - (tableKey ^ mix));
                    length++;
                }
                MessageTask.checkNotNull(list, new String(decoded, 0, length));
                int comparatorSeed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(comparator, LabelDecoder.decode("", (short) (~-5323 & comparatorSeed | ~comparatorSeed & ~0x14ca)));
                return UpdateCallable.sortChars(list, (Comparator) new KeyComparator(comparator));
            case 2:
                RandomSource2 randomSource = (RandomSource2) items[0];
                long upperBound = (long) items[1];
                int sourceSeed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(randomSource, LongArrayFiller.decryptString("", (short) ((sourceSeed | 0xffffb35a) & (~sourceSeed | ~-19622)), (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff742)));
                return SortHelper.computeRange(randomSource, 0L, upperBound);
            default:
                return null;
        }
    }

    public static final List sortChars(char[] charArray, KeyExtractor comparator) {
        return (List) dispatchSort(197821, charArray, comparator);
    }

    public static final long lookupValue(RandomSource2 randomSource, long longValue) {
        return (long) dispatchSort(369266, randomSource, longValue);
    }
}
