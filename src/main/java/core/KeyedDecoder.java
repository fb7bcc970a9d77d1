package core;

public final class KeyedDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
