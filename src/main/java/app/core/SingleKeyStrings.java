package app.core;

public final class SingleKeyStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
