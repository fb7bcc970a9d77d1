package app.core;

public final class StringDecoder8 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
