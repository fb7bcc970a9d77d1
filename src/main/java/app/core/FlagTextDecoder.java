package app.core;

public final class FlagTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
