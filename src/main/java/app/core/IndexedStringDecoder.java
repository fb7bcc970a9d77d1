package app.core;

public class IndexedStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
