package app.core;

/** Helpers over arrays that hold the raw bits of unsigned numbers. */
public final class UnsignedIntArrays {
    private UnsignedIntArrays() {
    }

    /** The elements as unsigned numbers, like "[1, 255]"; "null" for a null array. */
    public static String contentToString(int[] array) {
        if (array == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(Integer.toUnsignedString(array[i]));
        }
        return builder.append(']').toString();
    }

    public static int elementAt(int[] array, int index) {
        return array[index];
    }

    public static boolean isEmpty(int[] array) {
        return array.length == 0;
    }
}
