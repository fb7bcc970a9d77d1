package app.core;

public final class ShortCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
