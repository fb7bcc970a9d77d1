package app.core;

public class FallbackDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
