package app.core;

public final class StringKeyCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
