package app.core;

import java.util.Arrays;

/** Copies a range of an int array. */
public final class ReflectiveRunner {

    private ReflectiveRunner() {
    }

    public static int[] copyRange(int[] values, int from, int to) {
        return Arrays.copyOfRange(values, from, to);
    }

    public static int[] sliceInts(int[] values, int from, int to) {
        return Arrays.copyOfRange(values, from, to);
    }
}
