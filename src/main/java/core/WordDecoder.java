package core;

public final class WordDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
