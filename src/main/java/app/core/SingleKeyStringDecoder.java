package app.core;

public final class SingleKeyStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
