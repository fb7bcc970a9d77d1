package app.core;

public class NegativeIndexException {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
