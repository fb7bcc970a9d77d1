package app.core;

public class StateStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
