package app.core;

public final class ShortKeyTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
