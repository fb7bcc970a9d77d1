package app.core;

/** The last valid index of an array (its length minus one). */
public final class ArrayIndices {
    private ArrayIndices() {
    }

    public static int lastIndex(boolean[] array) {
        return array.length - 1;
    }

    public static int lastIndex(byte[] array) {
        return array.length - 1;
    }

    public static int lastIndex(short[] array) {
        return array.length - 1;
    }

    public static int lastIndex(char[] array) {
        return array.length - 1;
    }

    public static int lastIndex(int[] array) {
        return array.length - 1;
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }

    public static int lastIndex(float[] array) {
        return array.length - 1;
    }

    public static int lastIndex(double[] array) {
        return array.length - 1;
    }

    public static int lastIndex(Object[] array) {
        return array.length - 1;
    }
}
