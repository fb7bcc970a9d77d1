package app.core;

public final class PeekUtils {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
