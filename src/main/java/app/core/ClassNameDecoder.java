package app.core;

public class ClassNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
