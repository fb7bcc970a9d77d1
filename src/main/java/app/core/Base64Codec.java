package app.core;

public class Base64Codec {

    // True when the array holds at least one byte.
    public static boolean isValid(byte[] bytes) {
        return bytes.length != 0;
    }
}
