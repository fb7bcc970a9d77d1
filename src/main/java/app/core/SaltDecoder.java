package app.core;

public final class SaltDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
