package app.core;

public final class AbstractProgressData {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
