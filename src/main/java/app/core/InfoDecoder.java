package app.core;

public final class InfoDecoder {
    public static String decodeInfo(String encoded, short key) {
        return encoded;
    }
}
