package app.core;

public class KeyNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
