package app.core;

public class SequenceKeys {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
