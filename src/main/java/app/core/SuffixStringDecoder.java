package app.core;

public class SuffixStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
