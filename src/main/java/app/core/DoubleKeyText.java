package app.core;

public final class DoubleKeyText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
