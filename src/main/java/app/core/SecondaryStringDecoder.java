package app.core;

public final class SecondaryStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
