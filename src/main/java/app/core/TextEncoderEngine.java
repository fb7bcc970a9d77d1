package app.core;

public final class TextEncoderEngine {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
