package app.core;

public final class StateKeys {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
