package app.core;

public final class StateStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
