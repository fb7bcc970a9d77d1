package app.core;

public final class CountStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
