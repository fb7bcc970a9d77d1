package app.core;

public final class MessageTable {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
