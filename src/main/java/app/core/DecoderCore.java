package app.core;

public class DecoderCore {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
