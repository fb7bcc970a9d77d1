package app.core;

public final class CheckTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
