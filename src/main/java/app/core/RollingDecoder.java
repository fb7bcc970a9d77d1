package app.core;

public final class RollingDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
