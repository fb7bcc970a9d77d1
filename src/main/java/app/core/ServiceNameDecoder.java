package app.core;

public final class ServiceNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
