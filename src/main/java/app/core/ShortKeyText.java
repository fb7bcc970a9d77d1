package app.core;

public final class ShortKeyText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
