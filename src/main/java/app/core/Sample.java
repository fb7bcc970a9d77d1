package app.core;

import java.util.Arrays;

/** Sorts floats in place. */
public final class Sample {

    private Sample() {
    }

    public static void sortFloats(float[] values) {
        if (values.length > 1) {
            Arrays.sort(values);
        }
    }
}
