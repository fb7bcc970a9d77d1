package app.core;

public class StringPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
