package app.core;

/** Helpers over arrays that hold the raw bits of unsigned numbers. */
public final class UnsignedShortArrays {
    private UnsignedShortArrays() {
    }

    /** The elements as unsigned numbers, like "[1, 255]"; "null" for a null array. */
    public static String contentToString(short[] array) {
        if (array == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(String.valueOf(array[i] & 0xffff));
        }
        return builder.append(']').toString();
    }
}
