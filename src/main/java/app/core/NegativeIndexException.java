package app.core;

public final class NegativeIndexException {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
