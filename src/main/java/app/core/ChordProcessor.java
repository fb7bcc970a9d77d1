package app.core;

public final class ChordProcessor {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
