package app.core;

public final class JobCounter {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
