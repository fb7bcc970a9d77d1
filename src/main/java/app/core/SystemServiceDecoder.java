package app.core;

public final class SystemServiceDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
