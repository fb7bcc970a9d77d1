package app.core;

public class ByteRangeCheck {

    public static void check(byte[] bytes, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException();
        }
    }
}
