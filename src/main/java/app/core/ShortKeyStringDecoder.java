package app.core;

public class ShortKeyStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
