package app.core;

public final class RandomVal {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
