package app.core;

public final class DualKeyStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
