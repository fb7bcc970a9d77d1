package app.core;

public final class PatternText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
