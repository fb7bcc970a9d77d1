package app.core;

public class TextRestorer {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String restore(String encoded, short key) {
        return encoded;
    }
}
