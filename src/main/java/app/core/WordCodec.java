package app.core;

public class WordCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
