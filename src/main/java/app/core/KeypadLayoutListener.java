package app.core;

import java.util.Arrays;

// Sorts a byte array in place, ascending (the sorted/sortDescending helpers start with it).
public final class KeypadLayoutListener {

    public static void processBytes(byte[] bytes) {
        Arrays.sort(bytes);
    }
}
