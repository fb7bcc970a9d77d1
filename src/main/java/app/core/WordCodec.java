package app.core;

public final class WordCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
