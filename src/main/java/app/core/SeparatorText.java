package app.core;

public final class SeparatorText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
