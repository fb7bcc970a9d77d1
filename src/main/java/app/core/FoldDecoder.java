package app.core;

public class FoldDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
