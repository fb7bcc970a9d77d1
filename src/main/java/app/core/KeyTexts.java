package app.core;

public class KeyTexts {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
