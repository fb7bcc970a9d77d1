package app.core;

import java.util.Arrays;

// Takes a range out of a byte array.
public final class ByteSlicer {
    private ByteSlicer() {
    }

    // the bytes from index from up to (not including) to
    public static byte[] slice(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
