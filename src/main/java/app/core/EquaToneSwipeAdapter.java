package app.core;

public final class EquaToneSwipeAdapter {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
