package app.core;

public class ShortKeyText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
