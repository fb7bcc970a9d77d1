package app.core;

public class CultureCodes {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
