package app.core;

public class Utils {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String getString(String encoded, short key, short step) {
        return encoded;
    }
}
