package app.core;

public final class StringUtilities {
    public static String decode3(String encoded, short key, short step) {
        return encoded;
    }
}
