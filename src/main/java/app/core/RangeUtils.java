package app.core;

public final class RangeUtils {
    public static final long clamp(long value, long min, long max) {
        return (Long) dispatch(316514, value, min, max);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long longValue = ((Long) objArr[0]).longValue();
                long longValue2 = ((Long) objArr[1]).longValue();
                long longValue3 = ((Long) objArr[2]).longValue();
                if (longValue2 <= longValue3) {
                    return Long.valueOf(longValue < longValue2 ? longValue2 : longValue > longValue3 ? longValue3 : longValue);
                }
                int seed;
                int seed2;
                throw new IllegalArgumentException(CipherUtils.decryptString("", (short) (((seed = SeedStore.classSeed()) | 0xffff9582) & (~seed | ~-27262))) + longValue3 + BooleanSingleWrapper.decryptString("", (short) (~-4116 & (seed2 = RandomSource.nextInt2()) | ~seed2 & ~0x1013)) + longValue2 + "");
            }
            default:
                return null;
        }
    }

    // the value kept within the range, compared as the range compares its bounds
    public static <T extends Comparable<? super T>> T coerceIn(T value, ComparableRange<T> range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (range.lessThanOrEquals(value, range.getStart()) && !range.lessThanOrEquals(range.getStart(), value)) {
            return range.getStart();
        }
        if (range.lessThanOrEquals(range.getEndInclusive(), value) && !range.lessThanOrEquals(value, range.getEndInclusive())) {
            return range.getEndInclusive();
        }
        return value;
    }
}
