/*
 * Two static helpers. toSet builds a mutable set from an array and narrows it against an iterable.
 * divide performs unsigned 32-bit division and passes the result through Counter.of.
 */
package app.core;

import java.util.Set;

public final class CollectionUtils13 {
    /**
     * The array is copied into a mutable set, so duplicates in it collapse. That set is handed to
     * FixedLengthSource.retainAll2 with the iterable, and the same set is returned.
     */
    public static final Set toSet(Object[] $this$toSet, Iterable iterable) {
        short key = (short) (SeedLatch.getSeed() ^ 0x4d2c);
        int seed = SeedLatch.getSeed();
        short key2 = (short) (~32391 & seed | ~seed & 0x7e87);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int offset = shifter.toOffset(codePoint);
            int sum = (key & index) + (key | index);
            codes[index] = shifter.fromOffset(sum + offset + key2);
            index++;
        }
        HostnameChecker.checkNotNull($this$toSet, new String(codes, 0, index));
        short key3 = (short) (SeedProvider.getSeed() ^ 0xffffb19a);
        int seed2 = SeedProvider.getSeed();
        HostnameChecker.checkNotNull(iterable, SeedDecoder.decode("", key3, (short) (~-7157 & seed2 | ~seed2 & ~0x1bf4)));
        Set set = ArrayConversions.toMutableSet($this$toSet);
        FixedLengthSource.retainAll2(set, iterable);
        return set;
    }

    // Divides both values as unsigned 32-bit integers.
    public static final int divide(int $this$divide, int h) {
        // Masking with 0xFFFFFFFFL widens each int to its unsigned value before dividing. Example:
        // -2 becomes 4294967294, and dividing by 2 gives 2147483647. A divisor of 0 throws
        // ArithmeticException.
        return Counter.of((int) (((long) $this$divide & 0xFFFFFFFFL) / ((long) h & 0xFFFFFFFFL)));
    }
}
