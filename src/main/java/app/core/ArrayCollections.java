package app.core;

import java.util.Collection;

/** Adds the elements of an array to a collection and returns the collection. */
public final class ArrayCollections {
    private ArrayCollections() {
    }

    public static <C extends Collection<? super Boolean>> C toCollection(boolean[] array, C destination) {
        for (boolean element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static <C extends Collection<? super Byte>> C toCollection(byte[] array, C destination) {
        for (byte element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static <C extends Collection<? super Short>> C toCollection(short[] array, C destination) {
        for (short element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static <C extends Collection<? super Character>> C toCollection(char[] array, C destination) {
        for (char element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static <C extends Collection<? super Integer>> C toCollection(int[] array, C destination) {
        for (int element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static <C extends Collection<? super Long>> C toCollection(long[] array, C destination) {
        for (long element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static <C extends Collection<? super Float>> C toCollection(float[] array, C destination) {
        for (float element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static <C extends Collection<? super Double>> C toCollection(double[] array, C destination) {
        for (double element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static <T, C extends Collection<? super T>> C toCollection(T[] array, C destination) {
        for (T element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static <T, C extends Collection<? super T>> C addAllTo(T[] array, C destination) {
        return toCollection(array, destination);
    }
}
