package app.core;

public final class DecoyTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
