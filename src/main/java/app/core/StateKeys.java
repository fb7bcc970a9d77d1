package app.core;

public class StateKeys {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
