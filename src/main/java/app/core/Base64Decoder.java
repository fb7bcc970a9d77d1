package app.core;

public final class Base64Decoder {
    public static String decodeChecksum(String encoded, short key, short step) {
        return encoded;
    }
}
