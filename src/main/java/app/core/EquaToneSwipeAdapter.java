package app.core;

public class EquaToneSwipeAdapter {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
