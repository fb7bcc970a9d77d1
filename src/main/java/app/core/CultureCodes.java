package app.core;

public final class CultureCodes {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
