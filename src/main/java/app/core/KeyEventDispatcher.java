package app.core;

public final class KeyEventDispatcher {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
