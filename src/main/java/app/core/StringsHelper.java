package app.core;

public final class StringsHelper {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
