package app.core;

public final class BitGroupFormatter {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
