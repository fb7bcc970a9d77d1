package app.core;

public final class GroupIterator {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
