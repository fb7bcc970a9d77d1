package app.core;

public class KeyEventDispatcher {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
