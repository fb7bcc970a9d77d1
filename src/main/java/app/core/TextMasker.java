package app.core;

public class TextMasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
