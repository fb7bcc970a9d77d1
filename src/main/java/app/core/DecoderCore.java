package app.core;

public final class DecoderCore {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
