package app.core;

import java.util.ArrayList;
import java.util.List;

/** The long-array helpers of Kotlin's library that the inlined code calls. */
public final class LongArrays {
    private LongArrays() {
    }

    public static long get(long[] values, int index) {
        return values[index];
    }

    public static long getLong(long[] values, int index) {
        return values[index];
    }

    public static boolean isEmpty(long[] values) {
        return values.length == 0;
    }

    public static List<Long> toList(long[] values) {
        List<Long> list = new ArrayList<>(values.length);
        for (long value : values) {
            list.add(value);
        }
        return list;
    }

    public static long elementAt(long[] values, int index) {
        return values[index];
    }

    public static long[] copyOfRange(long[] values, int from, int to) {
        return java.util.Arrays.copyOfRange(values, from, to);
    }
}
