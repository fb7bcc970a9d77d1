package app.core;

public class TextBender {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
