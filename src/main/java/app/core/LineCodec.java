package app.core;

public final class LineCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
