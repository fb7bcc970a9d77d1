package app.core;

public class ShortCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
