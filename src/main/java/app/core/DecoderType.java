package app.core;

public class DecoderType {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
