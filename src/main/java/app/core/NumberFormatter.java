package app.core;

public class NumberFormatter {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
