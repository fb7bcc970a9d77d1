package app.core;

public final class StringDispatcher {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
