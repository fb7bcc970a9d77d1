package app.core;

public class TextEncoderEngine {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
