package app.core;

public final class TitleCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
