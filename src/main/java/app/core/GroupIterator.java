package app.core;

public class GroupIterator {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
