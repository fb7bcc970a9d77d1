package app.core;

public final class SequenceKeys {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
