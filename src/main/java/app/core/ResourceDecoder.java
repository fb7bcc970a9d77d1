package app.core;

public final class ResourceDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
