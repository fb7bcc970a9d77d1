package app.core;

public final class KeyTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
