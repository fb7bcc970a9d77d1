package app.core;

public final class LogStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
