package app.core;

public class Base64Decoder {
    public static String decodeChecksum(String encoded, short key, short step) {
        return encoded;
    }
}
