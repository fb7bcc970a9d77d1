package app.core;

public final class InitTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
