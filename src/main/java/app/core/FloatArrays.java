package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/** Helpers over float arrays. */
public final class FloatArrays {
    private FloatArrays() {
    }

    public static int lastIndex(float[] array) {
        return array.length - 1;
    }

    public static Float[] box(float[] array) {
        Float[] result = new Float[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    public static List<Float> toList(float[] array) {
        List<Float> list = new ArrayList<>(array.length);
        for (float f : array) {
            list.add(f);
        }
        return list;
    }

    /** A list view of the array. */
    public static List<Float> toCollection(final float[] array) {
        class FloatList extends AbstractList<Float> implements RandomAccess {
            @Override
            public Float get(int index) {
                return array[index];
            }

            @Override
            public int size() {
                return array.length;
            }
        }
        return new FloatList();
    }

    /** A random element of the array; an empty array has none. */
    public static float randomFloat(float[] array, RandomSource2 random) {
        if (array.length == 0) {
            throw new java.util.NoSuchElementException();
        }
        return array[random.nextInt(array.length)];
    }
}
