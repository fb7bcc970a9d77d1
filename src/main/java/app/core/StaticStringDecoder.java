package app.core;

public final class StaticStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
