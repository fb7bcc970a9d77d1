package app.core;

public class BitGroupFormatter {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
