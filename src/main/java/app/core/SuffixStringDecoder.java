package app.core;

public final class SuffixStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
