package app.core;

public class MixDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
