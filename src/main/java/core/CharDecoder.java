package core;

public final class CharDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
