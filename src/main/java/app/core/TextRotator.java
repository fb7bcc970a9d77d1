package app.core;

public class TextRotator {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String rotate(String encoded, short key) {
        return encoded;
    }
}
