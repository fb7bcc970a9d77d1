package core;

public final class IndexDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
