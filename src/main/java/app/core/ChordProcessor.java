package app.core;

public class ChordProcessor {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
