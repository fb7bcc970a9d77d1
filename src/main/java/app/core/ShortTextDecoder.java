package app.core;

public class ShortTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
