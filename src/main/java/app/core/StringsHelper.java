package app.core;

public class StringsHelper {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
