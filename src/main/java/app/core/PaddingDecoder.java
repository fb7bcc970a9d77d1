package app.core;

public class PaddingDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
