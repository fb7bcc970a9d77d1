package app.core;

public final class Counter2 {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
