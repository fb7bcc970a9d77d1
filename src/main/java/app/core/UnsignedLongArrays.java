package app.core;

/** Helpers over arrays that hold the raw bits of unsigned numbers. */
public final class UnsignedLongArrays {
    private UnsignedLongArrays() {
    }

    /** The elements as unsigned numbers, like "[1, 255]"; "null" for a null array. */
    public static String contentToString(long[] array) {
        if (array == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(Long.toUnsignedString(array[i]));
        }
        return builder.append(']').toString();
    }
}
