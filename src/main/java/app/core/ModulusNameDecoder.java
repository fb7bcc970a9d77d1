package app.core;

public final class ModulusNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
