package app.core;

public class ShortKeyTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
