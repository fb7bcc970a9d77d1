package app.core;

public final class ShortTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
